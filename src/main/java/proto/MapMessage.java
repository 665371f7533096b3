/*
 * Message with two repeated fields, keys_ of Sprite and values_ of NamedLabelMessage, both
 * starting as the shared empty list; its builder comes from MiscBuilder(13).
 */
package proto;

public final class MapMessage extends GeneratedMessageBase<MapMessage, MiscBuilder> implements MessageOrBuilder {
    private static final MapMessage DEFAULT_INSTANCE = new MapMessage();
    private ProtobufList<Sprite> keys_ = (ProtobufList<Sprite>) (ProtobufList) ProtobufListImpl.EMPTY;
    private ProtobufList<NamedLabelMessage> values_ = (ProtobufList<NamedLabelMessage>) (ProtobufList) ProtobufListImpl.EMPTY;

    static {
        GeneratedMessageBase.registerDefaultInstance(MapMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The class entries in the object array give the element types of the two repeated
                // message fields, in field order.
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", Sprite.class, "", NamedLabelMessage.class});
            case 3:
                return new MapMessage();
            case 4:
                return new MiscBuilder(13);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static MapMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
