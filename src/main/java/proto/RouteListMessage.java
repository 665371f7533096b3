/*
 * Message wrapping a repeated list of RouteMessage, with a memoizedIsInitialized byte that
 * dynamicMethod both returns and updates; its builder is ServiceSelector(5).
 */
package proto;

public final class RouteListMessage extends GeneratedMessageBase<RouteListMessage, ServiceSelector> implements MessageOrBuilder {
    private static final RouteListMessage DEFAULT_INSTANCE = new RouteListMessage();
    private byte memoizedIsInitialized = 2;
    private ProtobufList<RouteMessage> routes_ = (ProtobufList<RouteMessage>) (ProtobufList) ProtobufListImpl.EMPTY;

    static {
        GeneratedMessageBase.registerDefaultInstance(RouteListMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                // RouteMessage.class is the only class entry and names the element type of
                // routes_.
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", RouteMessage.class});
            case 3:
                return new RouteListMessage();
            case 4:
                return new ServiceSelector(5);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Only this branch writes the byte: a non-null obj stores 1 and a null obj stores
                // 0, and the next code-1 call returns that value.
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
        }
    }

    public static RouteListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
