/*
 * Declares a message type with string, integer, byte and object-typed fields for the shared
 * runtime, which reaches it through the registered default instance and the coded dynamicMethod
 * switch.
 */
package proto;

public final class ChannelMessage extends GeneratedMessageBase<ChannelMessage, ChannelMessageBuilder> implements MessageView {
    private static final ChannelMessage defaultInstance = new ChannelMessage();
    private int status;
    private String channelName = "";
    private int kind = 0;
    private String channelId = "";
    /**
     * Starts at the shared ByteSequence.EMPTY constant, so a fresh instance never holds null here.
     */
    private ByteSequence data = ByteSequence.EMPTY;
    private Object payload;

    static {
        GeneratedMessageBase.registerDefaultInstance(ChannelMessage.class, defaultInstance);
    }

    // method codes: 1 is-initialized, 3 message layout, 4 new instance, 5 new builder, 6 default instance
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The array has eight entries against six declared fields, and two of them are the
                // ShapeMessage and ChannelOption classes rather than strings.
                Object[] fields = {
                    "",
                    "",
                    "",
                    "",
                    "",
                    ShapeMessage.class,
                    ChannelOption.class,
                    ""};
                return new MessageLayout(ChannelMessage.defaultInstance, "", fields);
            case 3:
                return new ChannelMessage();
            case 4:
                return new ChannelMessageBuilder(7);
            case 5:
                return ChannelMessage.defaultInstance;
            default:
                return null;
        }
    }

    public static ChannelMessage getDefaultInstance() {
        return defaultInstance;
    }
}
