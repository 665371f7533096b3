/*
 * Message type holding five int fields. Its operation switch returns a constant 1 for operation 1,
 * six-entry schema info, new instances, a ComponentMessage(4) builder and the default instance.
 * The static block creates that default once and registers it with GeneratedMessageBase, before
 * getDefaultInstance can hand it out.
 */
package proto;

public final class IntFieldsMessage extends GeneratedMessageBase<IntFieldsMessage, ComponentMessage> implements MessageOrBuilder {
    public IntFieldsMessage() {
    }

    private int bitField0;
    private int intFieldA;
    private int intFieldB;
    private int intFieldC;
    private int intFieldD;
    private int intFieldE;

    // Dispatches on the requested operation; unknown operations return null.
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        return switch (methodToInvoke - 1) {
            case 0 -> (byte) 1;
            case 2 -> {
                Object[] objects = {
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                };
                IntFieldsMessage defaultInstance = DEFAULT_INSTANCE;
                String info = "";
                yield new MessageSchemaInfo(defaultInstance,
                    info,
                    objects);
            }
            case 3 -> new IntFieldsMessage();
            // The same builder class serves IntTextMessage, which passes 12 instead of 4.
            case 4 -> new ComponentMessage(4);
            case 5 -> DEFAULT_INSTANCE;
            default -> null;
        };
    }

    private static final IntFieldsMessage DEFAULT_INSTANCE;

    static {
        IntFieldsMessage defaultInstance = new IntFieldsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(IntFieldsMessage.class, defaultInstance);
    }

    public static IntFieldsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
