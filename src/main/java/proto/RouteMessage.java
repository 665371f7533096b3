/*
 * Extendable route message holding start and end endpoints, a source, mileage and mode floats, a
 * byte summary and repeated points, segments and tags, with presence bits in bitField0_. Like
 * RouteListMessage, it keeps a memoizedIsInitialized byte that starts at 2.
 */
package proto;

public final class RouteMessage extends ExtendableMessageBase<RouteMessage, RouteBuilder> {
    private static final RouteMessage DEFAULT_INSTANCE = new RouteMessage();
    private int bitField0_;
    private EndpointMessage end_;
    private SourceMessage from_;
    private float mileage_;
    private float mode_;
    private EndpointMessage start_;
    private byte memoizedIsInitialized = 2;
    private ProtobufList<RoutePoint> points_ = (ProtobufList<RoutePoint>) (ProtobufList) ProtobufListImpl.EMPTY;
    private ProtobufList<RouteSegment> segments_ = (ProtobufList<RouteSegment>) (ProtobufList) ProtobufListImpl.EMPTY;
    /**
     * Starts as the static ByteSource.EMPTY rather than null.
     */
    private ByteSource summary_ = ByteSource.EMPTY;
    private ProtobufList<RouteTag> tags_ = (ProtobufList<RouteTag>) (ProtobufList) ProtobufListImpl.EMPTY;

    static {
        GeneratedMessageBase.registerDefaultInstance(RouteMessage.class, DEFAULT_INSTANCE);
    }

    // Operation codes arrive offset by one.
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                // The three class entries give the element types for points_, segments_ and tags_,
                // in that order.
                Object[] objArr = {"", "", "", RoutePoint.class, "", "", RouteSegment.class, "", "", RouteTag.class, "", "", ""};
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new RouteMessage();
            case 4:
                return new RouteBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Stores 0 for a null obj and 1 otherwise, which code 1 then returns.
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
        }
    }

    public static RouteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
