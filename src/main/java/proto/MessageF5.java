/*
 * Message with a case number and an untyped value. dynamicMethod returns byte 1 for 1, a
 * RawMessageInfo for 3, a new MessageF5 for 4, a MessageFactory28 built with 9 for 5, and the
 * shared default for 6. Any other number returns null.
 */
package proto;

public final class MessageF5 extends GeneratedMessageBase<MessageF5, MessageFactory28> implements MessageOrBuilder {

    /**
     * Every instance starts with caseNumber 0 and valueObject null, the default instance included.
     */
    private int caseNumber = 0;
    private Object valueObject;

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {

            case 1:
                return (byte) 1;

            default:
                return null;

            case 3: {
                // WidgetA, WidgetB and WidgetC follow the string entries; they are the only class
                // references passed to RawMessageInfo here.
                Object[] objects = new Object[] {
                        "",
                        "",
                        WidgetA.class,
                        WidgetB.class,
                        WidgetC.class,
                };

                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            }

            case 4:
                return new MessageF5();

            case 5:
                return new MessageFactory28(9);

            case 6:
                return DEFAULT_INSTANCE;
        }
    }

    public static MessageF5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final MessageF5 DEFAULT_INSTANCE = new MessageF5();

    static {
        registerDefaultInstance(MessageF5.class, DEFAULT_INSTANCE);
    }
}
