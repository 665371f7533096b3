/*
 * Message type with three string fields and two int fields, all at their empty or zero defaults;
 * one shared default instance is registered at class load and handed out both by
 * getDefaultInstance and by code 6 of dynamicMethod.
 */
package proto;

public final class ContentMessage extends GeneratedMessageBase<ContentMessage, RecordBuilder> implements MessageOrBuilder {
    private static final ContentMessage DEFAULT_INSTANCE = new ContentMessage();
    private String city_ = "";
    private int code_;
    private String country_ = "";
    private int id_;
    private String state_ = "";

    static {
        GeneratedMessageBase.registerDefaultInstance(ContentMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes 1, 3, 4, 5 and 6 are handled; every other code, including 2, returns null. The
        // builder it creates is RecordBuilder(2).
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ContentMessage();
            case 4:
                return new RecordBuilder(2);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ContentMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
