/*
 * Lite message holding a bit field, a byte payload, a count and a ratio. Its single default
 * instance is registered with GeneratedMessageBase while the class loads, and the runtime reaches
 * the schema, new instances and builders through dynamicMethod.
 */
package proto;

public final class MessageLiteA extends GeneratedMessageBase<MessageLiteA, StatusBuilder>
        implements MessageOrBuilder {
    private int bits;
    private ByteSource data = ByteSource.EMPTY;
    private int count;
    private float ratio;

    private static final MessageLiteA DEFAULT_INSTANCE = new MessageLiteA();

    static {
        GeneratedMessageBase.registerDefaultInstance(MessageLiteA.class, DEFAULT_INSTANCE);
    }

    public static MessageLiteA getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        // Cases use op minus one. Op 1 reports initialized (byte 1), op 3 gives the schema, op 4 a
        // new instance, op 5 a StatusBuilder(6) and op 6 the default instance. Op 2 maps to case
        // 1, which has no branch, so it returns null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] valueArr = {"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", valueArr);
            }
            case 3:
                return new MessageLiteA();
            case 4:
                return new StatusBuilder(6);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
