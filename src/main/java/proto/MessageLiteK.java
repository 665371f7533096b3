/*
 * Lite message with three string fields (alpha, beta, gamma), each defaulting to the empty string,
 * with presence in bitField0. The default instance is registered on class load, and dynamicMethod
 * serves the schema, instances and a CommonBuilder.
 */
package proto;

public final class MessageLiteK extends GeneratedMessageBase<MessageLiteK, CommonBuilder>
        implements MessageOrBuilder {
    private int bitField0;
    private String alpha = "";
    private String beta = "";
    private String gamma = "";

    private static final MessageLiteK DEFAULT_INSTANCE = new MessageLiteK();

    static {
        GeneratedMessageBase.registerDefaultInstance(MessageLiteK.class, DEFAULT_INSTANCE);
    }

    public static MessageLiteK getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        // Op 1 yields byte 1, op 3 a RawMessageInfo over four string entries, op 4 a new instance,
        // op 5 a CommonBuilder(11) and op 6 the default; other ops return null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] valueArr = {"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", valueArr);
            }
            case 3:
                return new MessageLiteK();
            case 4:
                return new CommonBuilder(11);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
