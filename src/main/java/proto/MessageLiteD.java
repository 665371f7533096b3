/*
 * Lite message grouping four nested parts (primary, secondary, token and a text message), with
 * presence tracked in bitField0. The default instance is registered on class load, and
 * dynamicMethod serves the schema, instances and builders.
 */
package proto;

public final class MessageLiteD extends GeneratedMessageBase<MessageLiteD, MessageFactory28>
        implements MessageOrBuilder {
    private static final MessageLiteD DEFAULT_INSTANCE = new MessageLiteD();

    private int bitField0;
    private PrimaryPart primaryPart;
    private SecondaryPart secondaryPart;
    private Token token;
    private IntTextMessage textMessage;

    static {
        GeneratedMessageBase.registerDefaultInstance(MessageLiteD.class, DEFAULT_INSTANCE);
    }

    public static MessageLiteD getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        // Switching on op minus one gives op 1 the byte 1, op 3 a RawMessageInfo over five string
        // entries, op 4 a new message, op 5 a MessageFactory28(19) and op 6 the default. Op 2
        // falls through to null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] valueArr = {"", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", valueArr);
            }
            case 3:
                return new MessageLiteD();
            case 4:
                return new MessageFactory28(19);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
