/*
 * Message with primary and secondary name strings and a repeated list of Sprite extra names; it is
 * the element type of MapMessage's values_ and builds through ServiceSelector(12).
 */
package proto;

public final class NamedLabelMessage extends GeneratedMessageBase<NamedLabelMessage, ServiceSelector> implements MessageOrBuilder {
    private static final NamedLabelMessage DEFAULT_INSTANCE = new NamedLabelMessage();
    private ProtobufList<Sprite> extraNames_ = (ProtobufList<Sprite>) (ProtobufList) ProtobufListImpl.EMPTY;
    private String primaryName_ = "";
    private String secondaryName_ = "";

    static {
        GeneratedMessageBase.registerDefaultInstance(NamedLabelMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Apart from the new objects it creates, each branch returns only constants or the shared
        // default, so no field of this instance is read or written.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", Sprite.class, ""});
            case 3:
                return new NamedLabelMessage();
            case 4:
                return new ServiceSelector(12);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static NamedLabelMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
