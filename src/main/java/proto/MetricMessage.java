/*
 * Message with an int number, a repeated PositionMessage list and a repeated string timeline, plus
 * bitField0_; both lists start as the shared empty list and the builder is RecordBuilder(19).
 */
package proto;

public final class MetricMessage extends GeneratedMessageBase<MetricMessage, RecordBuilder> implements MessageOrBuilder {
    private static final MetricMessage DEFAULT_INSTANCE = new MetricMessage();
    private int bitField0_;
    private int number_;
    private ProtobufList<PositionMessage> positions_ = (ProtobufList<PositionMessage>) (ProtobufList) ProtobufListImpl.EMPTY;
    private ProtobufList<String> timeline_ = (ProtobufList<String>) (ProtobufList) ProtobufListImpl.EMPTY;

    static {
        GeneratedMessageBase.registerDefaultInstance(MetricMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // PositionMessage.class is the sole class entry in the array, matching positions_,
                // the only list whose elements are messages.
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", PositionMessage.class, "", ""});
            case 3:
                return new MetricMessage();
            case 4:
                return new RecordBuilder(19);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static MetricMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
