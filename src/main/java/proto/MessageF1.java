/*
 * Message with three int fields plus a bit field. dynamicMethod returns byte 1 for 1, a
 * RawMessageInfo for 3, a new MessageF1 for 4, a MessageBuilder built with 2 for 5, and the shared
 * default for 6. Any other number returns null.
 */
package proto;

public final class MessageF1 extends GeneratedMessageBase<MessageF1, MessageBuilder> implements MessageOrBuilder {

    private int bitField0_;
    private int limit;
    /**
     * Starts at 100, so both fresh instances and the default instance hold 100 rather than 0.
     */
    private int priority = 100;
    private int value;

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
                        ProtoField.FIELD,
                        "",
                        "",
                };

                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            }

            case 4:
                return new MessageF1();

            case 5:
                // MessageF3 uses the same builder class, but with 6 instead of 2.
                return new MessageBuilder(2);

            case 6:
                return DEFAULT_INSTANCE;
        }
    }

    public static MessageF1 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final MessageF1 DEFAULT_INSTANCE = new MessageF1();

    static {
        // Follows the DEFAULT_INSTANCE initializer, so the registered value is not null.
        registerDefaultInstance(MessageF1.class, DEFAULT_INSTANCE);
    }
}
