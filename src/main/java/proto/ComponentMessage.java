/*
 * Builder for ComponentBaseMessage and its related messages, where the constructor's int picks
 * which default instance the GeneratedBuilder starts from. Message classes pass their own code, as
 * RangeMessage does with 13, which the switch maps back to RangeMessage's default instance.
 */
package proto;

public final class ComponentMessage extends GeneratedBuilder<ComponentBaseMessage, ComponentMessage> {
    public ComponentMessage(int i) {
        // The prototype has to be chosen before super runs, which is why the lookup is a static
        // helper rather than an instance method.
        super(defaultInstanceOf(i));
    }

    /**
     * Maps codes 1 to 29 to one default instance each; zero, negative and any unlisted code fall
     * back to ComponentBaseMessage, so a wrong code yields a builder of the base type instead of
     * an exception.
     */
    private static GeneratedMessageBase defaultInstanceOf(int i) {
        switch (i) {
            case 1:
                // A new message type needs a code of its own here that matches the code its class
                // passes to this builder, since the switch and those calls must agree.
                return ComponentRecordMessage.getDefaultInstance();
            case 2:
                return ItemDetailMessage.getDefaultInstance();
            case 3:
                return AttributeMessage.getDefaultInstance();
            case 4:
                return IntFieldsMessage.getDefaultInstance();
            case 5:
                return BoundsMessage.getDefaultInstance();
            case 6:
                return FrameMessage.getDefaultInstance();
            case 7:
                return ComplexMessage.getDefaultInstance();
            case 8:
                return CategoryMessage.getDefaultInstance();
            case 9:
                return DescriptorMessage.getDefaultInstance();
            case 10:
                return EntryMessage.getDefaultInstance();
            case 11:
                return Trailer.getDefaultInstance();
            case 12:
                return IntTextMessage.getDefaultInstance();
            case 13:
                return RangeMessage.getDefaultInstance();
            case 14:
                return SizeMessage.getDefaultInstance();
            case 15:
                return FeatureMessage.getDefaultInstance();
            case 16:
                return Tag.getDefaultInstance();
            case 17:
                return GeometryMessage.getDefaultInstance();
            case 18:
                return SizeSpec.getDefaultInstance();
            case 19:
                return HeaderMessage.getDefaultInstance();
            case 20:
                return IndexMessage.getDefaultInstance();
            case 21:
                return ItemListMessage.getDefaultInstance();
            case 22:
                return OptionMessage.getDefaultInstance();
            case 23:
                return KeyMessage.getDefaultInstance();
            case 24:
                return PropertyMessage.getDefaultInstance();
            case 25:
                return ListEntryMessage.getDefaultInstance();
            case 26:
                return ParameterMessage.getDefaultInstance();
            case 27:
                return LayerMessage.getDefaultInstance();
            case 28:
                return MetadataMessage.getDefaultInstance();
            case 29:
                return SettingMessage.getDefaultInstance();
            default:
                return ComponentBaseMessage.getDefaultInstance();
        }
    }
}
