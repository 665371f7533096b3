/*
 * Message with five strings, three ByteSource fields and four ProtoTimestampPair fields.
 * dynamicMethod returns byte 1 for 1, a RawMessageInfo for 3, a new MessageF4 for 4, a
 * ComponentMessage built with 6 for 5, and the shared default for 6. Any other number returns
 * null.
 */
package proto;

public final class MessageF4 extends GeneratedMessageBase<MessageF4, ComponentMessage> implements MessageOrBuilder {

    private int bitField0_;

    private String title = "";
    private ByteSource titleBytes = ByteSource.EMPTY;

    private String subtitle = "";
    /**
     * Each initializer reads the field declared above it, so all three ByteSource fields start as
     * the same ByteSource.EMPTY object. Reordering these declarations would turn this into an
     * illegal forward reference.
     */
    private ByteSource subtitleBytes = titleBytes;

    private String caption = "";
    private ByteSource captionBytes = subtitleBytes;

    private String footer = "";
    private String tag = "";

    /**
     * The four pair fields start as null.
     */
    private ProtoTimestampPair startPair;
    private ProtoTimestampPair endPair;
    private ProtoTimestampPair sizePair;
    private ProtoTimestampPair timePair;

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
                return new MessageF4();

            case 5:
                // Same builder class as MessageA, MessageB and MessageC, but built with 6.
                return new ComponentMessage(6);

            case 6:
                return DEFAULT_INSTANCE;
        }
    }

    public static MessageF4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final MessageF4 DEFAULT_INSTANCE = new MessageF4();

    static {
        // DEFAULT_INSTANCE is already assigned here, because its initializer precedes this block.
        registerDefaultInstance(MessageF4.class, DEFAULT_INSTANCE);
    }
}
