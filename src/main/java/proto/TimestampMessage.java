/*
 * Message with created and updated long fields and bitField0_, all starting at zero, built through
 * StatusBuilder(18); its one shared default instance is registered in the static block.
 */
package proto;

public final class TimestampMessage extends GeneratedMessageBase<TimestampMessage, StatusBuilder> implements MessageOrBuilder {
    private static final TimestampMessage DEFAULT_INSTANCE = new TimestampMessage();
    private int bitField0_;
    private long created_;
    private long updated_;

    static {
        // Runs once at class initialization, after DEFAULT_INSTANCE is assigned above, so the
        // registry receives a non-null instance.
        GeneratedMessageBase.registerDefaultInstance(TimestampMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TimestampMessage();
            case 4:
                return new StatusBuilder(18);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static TimestampMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
