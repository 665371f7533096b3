/*
 * Message with four floats and a bit field, all starting at zero. dynamicMethod returns byte 1 for
 * 1, a RawMessageInfo for 3, a new MessageF3 for 4, a MessageBuilder built with 6 for 5, and the
 * shared default for 6. Any other number returns null.
 */
package proto;

public final class MessageF3 extends GeneratedMessageBase<MessageF3, MessageBuilder> implements MessageOrBuilder {

    private int bitField0_;
    /**
     * The four floats start at 0.0f in every instance, the default instance included.
     */
    private float x;
    private float y;
    private float width;
    private float height;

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
                        "",
                        "",
                };

                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            }

            case 4:
                return new MessageF3();

            case 5:
                // MessageF1 uses the same builder class, but with 2.
                return new MessageBuilder(6);

            case 6:
                return DEFAULT_INSTANCE;
        }
    }

    public static MessageF3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final MessageF3 DEFAULT_INSTANCE = new MessageF3();

    static {
        // Runs after DEFAULT_INSTANCE is set, as static initializers run top to bottom.
        registerDefaultInstance(MessageF3.class, DEFAULT_INSTANCE);
    }
}
