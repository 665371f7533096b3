/*
 * Message with a name string, a repeated string options list and a double value, plus bitField0_;
 * built through ValueBuilder(3).
 */
package proto;

public final class ValueMessage extends GeneratedMessageBase<ValueMessage, ValueBuilder> implements MessageOrBuilder {
    private static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();
    private int bitField0_;
    private String name_ = "";
    private ProtobufList<String> options_ = (ProtobufList<String>) (ProtobufList) ProtobufListImpl.EMPTY;
    /**
     * Defaults to 1.0, not 0, so a fresh message and the default instance hold 1.0 until a value
     * is set.
     */
    private double value_ = 1.0d;

    static {
        GeneratedMessageBase.registerDefaultInstance(ValueMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ValueMessage();
            case 4:
                return new ValueBuilder(3);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
