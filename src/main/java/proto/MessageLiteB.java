/*
 * Lite message whose only field is a repeated ItemMessage list, which starts as the shared
 * EmptyList.EMPTY. The default instance is registered on class load, and dynamicMethod hands out
 * the schema, new instances and builders.
 */
package proto;

public final class MessageLiteB extends GeneratedMessageBase<MessageLiteB, CommonBuilder>
        implements MessageOrBuilder {
    private ProtobufList<ItemMessage> items = (ProtobufList<ItemMessage>) (ProtobufList) EmptyList.EMPTY;

    private static final MessageLiteB DEFAULT_INSTANCE = new MessageLiteB();

    static {
        GeneratedMessageBase.registerDefaultInstance(MessageLiteB.class, DEFAULT_INSTANCE);
    }

    public static MessageLiteB getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        // For example, op 5 maps to case 4 and yields a new CommonBuilder(12). Op 2 maps to case
        // 1, which has no branch, so null comes back, as it does for any op above 6.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] valueArr = {"", ItemMessage.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", valueArr);
            }
            case 3:
                return new MessageLiteB();
            case 4:
                return new CommonBuilder(12);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
