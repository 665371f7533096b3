/*
 * Lite message with a count, a nested ValueMessage, and a scale and weight whose defaults are not
 * zero. The default instance is registered on class load, and dynamicMethod serves the schema,
 * fresh instances and a CommonBuilder.
 */
package proto;

public final class MessageLiteC extends GeneratedMessageBase<MessageLiteC, CommonBuilder>
        implements MessageOrBuilder {
    private static final MessageLiteC DEFAULT_INSTANCE = new MessageLiteC();

    private int bitField0;
    private int count;
    private ValueMessage value;
    /**
     * Instance initializers run inside the constructor, so even DEFAULT_INSTANCE, which is
     * declared above them, carries scale 1.0 and weight 0.3.
     */
    private double scale = 1.0;
    private float weight = 0.3F;

    static {
        GeneratedMessageBase.registerDefaultInstance(MessageLiteC.class, DEFAULT_INSTANCE);
    }

    public static MessageLiteC getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        // Op 1 always reports initialized (byte 1), op 4 returns a new instance with the same
        // non-zero defaults, and op 5 returns a CommonBuilder(17). Unmatched ops return null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] valueArr = {"", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", valueArr);
            }
            case 3:
                return new MessageLiteC();
            case 4:
                return new CommonBuilder(17);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
