/*
 * Message type with a name, a list of string tags and an enabled flag, plus one registered default
 * instance; the constructor sets them to empty, the shared empty list and false. dynamicMethod
 * hands the base class its init flag, schema data, new instances, a TypeSelector builder or the
 * default.
 */
package proto;

public final class TagMessage extends GeneratedMessageBase<TagMessage, TypeSelector> implements MessageLike {
    private static final TagMessage DEFAULT_INSTANCE;
    private String name_;
    private boolean enabled_;


    private int bits;
    private ProtoList<String> tags_;

    static {
        TagMessage tagMessage = new TagMessage();
        DEFAULT_INSTANCE = tagMessage;
        GeneratedMessageBase.registerDefaultInstance(TagMessage.class, tagMessage);
    }

    public TagMessage() {
        this.bits = 0;
        this.name_ = "";
        this.tags_ = (ProtoList<String>) (ProtoList) ProtoArrayList.EMPTY_LIST;
        this.enabled_ = false;
    }

    public static TagMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int operation, Object input, Object extra) {
        // operation - 1: 0 init state, 2 schema info, 3 new instance, 4 builder, 5 default instance
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = {"", "", "", ""};
                TagMessage tagMessage = DEFAULT_INSTANCE;

                return new MessageInfoData(tagMessage, "", objArr);
            case 3:
                return new TagMessage();
            case 4:
                // Selector 26 maps back to TagMessage's default in TypeSelector.defaultFor, so the
                // builder starts from this type.
                return new TypeSelector(26);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

}
