/*
 * Message type with an int field and a string field. Its operation switch returns a constant 1 for
 * operation 1, schema info, new instances, a ComponentMessage(12) builder and the default instance
 * that the static block creates and registers once.
 */
package proto;

public final class IntTextMessage extends GeneratedMessageBase<IntTextMessage, ComponentMessage> implements MessageOrBuilder {
    public IntTextMessage() {
        // textValue starts non-null, while intValue keeps its zero default.
        this.textValue = "";
    }

    private int bitField0;
    private int intValue;
    private String textValue;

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
                    IntTextFieldVerifier.INSTANCE
                };
                IntTextMessage defaultInstance = DEFAULT_INSTANCE;
                String info = "";
                yield new MessageSchemaInfo(defaultInstance,
                    info,
                    objects);
            }
            case 3 -> new IntTextMessage();
            case 4 -> new ComponentMessage(12);
            case 5 -> DEFAULT_INSTANCE;
            default -> null;
        };
    }

    private static final IntTextMessage DEFAULT_INSTANCE;

    static {
        IntTextMessage defaultInstance = new IntTextMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(IntTextMessage.class, defaultInstance);
    }

    public static IntTextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
