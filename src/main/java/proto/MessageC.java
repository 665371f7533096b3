/*
 * Message with two strings, three flags, two Payload fields, a ConfigBuilder2 and a mode, all
 * starting at their declared defaults. dynamicMethod returns byte 1 for 1, a RawMessageInfo for 3,
 * a fresh MessageC for 4, a Message0 builder for 5 and the shared default for 6. Any other number
 * returns null.
 */
package proto;

public final class MessageC extends GeneratedMessageBase<MessageC, Message0> implements MessageOrBuilder {

    private int bitField0_;

    // strings
    private String name = "";
    private String title = "";

    // bools
    private boolean flagA;
    private boolean flagB;
    private boolean flagC;

    private Payload primary;
    private Payload secondary;
    private ConfigBuilder2 config;

    /**
     * Starts at 1, unlike the other numeric and boolean fields, which keep the Java default.
     */
    private int mode = 1;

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
                return new MessageC();

            case 5:
                // Message0 maps id 22 to MessageC.getDefaultInstance(), so the builder starts from
                // this class's own default.
                return new Message0(22);

            case 6:
                return DEFAULT_INSTANCE;
        }
    }

    public static MessageC getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final MessageC DEFAULT_INSTANCE = new MessageC();

    static {
        // Registers DEFAULT_INSTANCE, which is already assigned because its initializer comes
        // first in the source.
        registerDefaultInstance(MessageC.class, DEFAULT_INSTANCE);
    }
}
