/*
 * Message with an int scale and a float zoom; its builder is ComponentMessage(13), whose switch
 * maps 13 back to RangeMessage's default instance, tying the two classes to that code.
 */
package proto;

public final class RangeMessage extends GeneratedMessageBase<RangeMessage, ComponentMessage> implements MessageOrBuilder {
    private static final RangeMessage DEFAULT_INSTANCE = new RangeMessage();
    private int scale_;
    private float zoom_;

    static {
        GeneratedMessageBase.registerDefaultInstance(RangeMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new RangeMessage();
            case 4:
                // Changing 13 here or in ComponentMessage alone would make the builder start from
                // another message type.
                return new ComponentMessage(13);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static RangeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
