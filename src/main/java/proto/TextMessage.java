/*
 * Message with hint and value strings, both starting empty, and bitField0_; dynamicMethod returns
 * the schema description, new instances, a MiscBuilder(18) builder or the shared default.
 */
package proto;

public final class TextMessage extends GeneratedMessageBase<TextMessage, MiscBuilder> implements MessageOrBuilder {
    private static final TextMessage DEFAULT_INSTANCE = new TextMessage();
    private int bitField0_;
    private String hint_ = "";
    private String value_ = "";

    static {
        GeneratedMessageBase.registerDefaultInstance(TextMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes 1, 3, 4, 5 and 6 have cases; all others return null and change nothing.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TextMessage();
            case 4:
                return new MiscBuilder(18);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static TextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
