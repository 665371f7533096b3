/*
 * Lite message with a name, which defaults to the empty string, and a float ratio, with presence
 * in bitField0. The default instance is registered when the class loads, and dynamicMethod
 * supplies the schema, new instances and a SectionBuilder.
 */
package proto;

public final class MessageLiteF extends GeneratedMessageBase<MessageLiteF, SectionBuilder>
        implements MessageOrBuilder {
    private static final MessageLiteF DEFAULT_INSTANCE = new MessageLiteF();

    private int bitField0;
    private String name = "";
    private float ratio;

    static {
        GeneratedMessageBase.registerDefaultInstance(MessageLiteF.class, DEFAULT_INSTANCE);
    }

    public static MessageLiteF getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        // Op 1 yields byte 1, op 3 a RawMessageInfo over three string entries, op 4 a new
        // instance, op 5 a SectionBuilder(26) and op 6 the default. Op 2 and anything else return
        // null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] valueArr = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", valueArr);
            }
            case 3:
                return new MessageLiteF();
            case 4:
                return new SectionBuilder(26);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
