/*
 * Lite message holding a repeated list of Tag messages; dynamicMethod supplies its schema, fresh
 * instances, a MessageFactory28 builder and the shared default.
 */
package proto;

public final class TagListMessage2 extends LiteMessage<TagListMessage2, MessageFactory28> implements MessageOrBuilder {
    private static final TagListMessage2 DEFAULT_INSTANCE;
    /**
     * Starts as the shared EmptyList.EMPTY cast to MessageList<Tag>, so fresh instances share one
     * empty list.
     */
    private MessageList<Tag> tags = (MessageList<Tag>) (MessageList) EmptyList.EMPTY;

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                TagListMessage2 messageLite = DEFAULT_INSTANCE;
                // The schema objects include Tag.class, naming the element type of the tags list.
                return new MessageSchemaInfo(messageLite, "", new Object[]{"", Tag.class});
            case 3:
                return new TagListMessage2();
            case 4:
                return new MessageFactory28(20);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static TagListMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        TagListMessage2 tagListMessage2 = new TagListMessage2();
        DEFAULT_INSTANCE = tagListMessage2;
        registerDefault(TagListMessage2.class, tagListMessage2);
    }
}
