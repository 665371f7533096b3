/*
 * Message type holding three int counters and two strings, all starting at zero or empty, with a
 * single default instance registered at class load. dynamicMethod is the one entry the base class
 * calls: operation 1 gives a constant init flag of 1, 3 the schema array and default, 4 a new
 * empty message, 5 a StatusBuilder and 6 the default.
 */
package proto;

public final class CounterMessage extends GeneratedMessageBase<CounterMessage, StatusBuilder> implements MessageLike {
    private static final CounterMessage DEFAULT_INSTANCE;
    private int bits = 0;
    private int count_ = 0;
    private int total_ = 0;
    private int limit_ = 0;
    private String label_ = "";
    private String text_ = "";

    static {
        CounterMessage counterMessage = new CounterMessage();
        DEFAULT_INSTANCE = counterMessage;
        GeneratedMessageBase.registerDefaultInstance(CounterMessage.class, counterMessage);
    }

    public static CounterMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int operation, Object input, Object extra) {
        // operation - 1: 0 init state, 2 schema info, 3 new instance, 4 builder, 5 default instance
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = {"", "", "", "", "", ""};
                CounterMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfoData(defaultInstance, "", objArr);
            case 3:
                return new CounterMessage();
            case 4:
                // Selector 20 is passed to the builder, and other operation values fall through to
                // null.
                return new StatusBuilder(20);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

}
