/*
 * Message with a long timestamp, a list of strings and a bit field. dynamicMethod returns byte 1
 * for 1, a RawMessageInfo for 3, a new MessageF9 for 4, a MessageFactory28 built with 22 for 5,
 * and the shared default for 6. Any other number returns null.
 */
package proto;

public final class MessageF9 extends GeneratedMessageBase<MessageF9, MessageFactory28> implements MessageOrBuilder {

    private int bitField0_;
    private long timestamp;
    /**
     * Starts as the shared ProtoArrayList.EMPTY, cast through the raw type to a list of strings.
     */
    private ProtobufList<String> entries = (ProtobufList<String>) (ProtobufList) ProtoArrayList.EMPTY;

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {

            case 1:
                return (byte) 1;

            default:
                return null;

            case 3: {
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                };

                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            }

            case 4:
                return new MessageF9();

            case 5:
                // MessageF5 uses the same builder class, but with 9 instead of 22.
                return new MessageFactory28(22);

            case 6:
                return DEFAULT_INSTANCE;
        }
    }

    public static MessageF9 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final MessageF9 DEFAULT_INSTANCE = new MessageF9();

    static {
        registerDefaultInstance(MessageF9.class, DEFAULT_INSTANCE);
    }
}
