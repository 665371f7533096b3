/*
 * Message type with string, int and float fields. Its operation switch returns a constant 1 for
 * operation 1, schema info over the default instance, fresh instances, a
 * FloatTextMessageBuilder(27) for operation 5 and the registered default instance for operation 6.
 * The static block creates that default once, registers it with GeneratedMessageBase and keeps it
 * for getDefaultInstance.
 */
package proto;

public final class FloatTextMessage extends GeneratedMessageBase<FloatTextMessage, FloatTextMessageBuilder> implements MessageOrBuilder {
    public FloatTextMessage() {
        // Both string fields start non-null, while countValue and ratioValue keep their zero
        // defaults.
        this.nameValue = "";
        this.labelValue = "";
    }

    private int bitField0;
    private String nameValue;
    private int countValue;
    private float ratioValue;
    private String labelValue;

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
                    ""
                };
                FloatTextMessage defaultInstance = DEFAULT_INSTANCE;
                String info = "";
                yield new MessageSchemaInfo(defaultInstance,
                    info,
                    objects);
            }
            case 3 -> new FloatTextMessage();
            case 4 -> new FloatTextMessageBuilder(27);
            case 5 -> DEFAULT_INSTANCE;
            default -> null;
        };
    }

    private static final FloatTextMessage DEFAULT_INSTANCE;

    static {
        FloatTextMessage defaultInstance = new FloatTextMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(FloatTextMessage.class, defaultInstance);
    }

    public static FloatTextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
