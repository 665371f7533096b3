/*
 * Builder whose constructor passes GeneratedBuilder one of thirty default instances, chosen by an
 * int. Each message type constructs it with its own number. TypedRefMessage, for example, passes
 * 20, which select maps back to TypedRefMessage's own default instance.
 */
package proto;

public final class ServiceSelector extends GeneratedBuilder<MessageLiteI, ServiceSelector> {
    public ServiceSelector(int i) {
        // select is static so that it can run inside the super call, before the object exists.
        super(select(i));
    }

    // Picks the default instance this builder starts from.
    private static GeneratedMessageBase select(int i) {
        return switch (i) {
            case 1 -> StringFactory1.getDefaultInstance();
            case 2 -> LabelMessage2.getDefaultInstance();
            case 3 -> MessageF2.getDefaultInstance();
            case 4 -> StringFactory4.getDefaultInstance();
            case 5 -> RouteListMessage.getDefaultInstance();
            case 6 -> BoundsMessage.getDefaultInstance();
            case 7 -> StringFactory7.getDefaultInstance();
            case 8 -> Envelope.getDefaultInstance();
            case 9 -> ProfileMessage.getDefaultInstance();
            case 10 -> StringFactory10.getDefaultInstance();
            case 11 -> ProtoNamedList.getDefaultInstance();
            case 12 -> SecondaryLabelMessage.getDefaultInstance();
            case 13 -> SegmentListMessage.getDefaultInstance();
            case 14 -> StringFactory14.getDefaultInstance();
            case 15 -> StringFactory15.getDefaultInstance();
            case 16 -> ProtoLabelledResult.getDefaultInstance();
            case 17 -> GroupMessage.getDefaultInstance();
            case 18 -> BoxedMessage.getDefaultInstance();
            case 19 -> MessageFactory19.getDefaultInstance();
            // TypedRefMessage's operation 5 constructs new ServiceSelector(20), which lands on
            // this case.
            case 20 -> TypedRefMessage.getDefaultInstance();
            case 21 -> NoteMessage.getDefaultInstance();
            case 22 -> ItemLabel.getDefaultInstance();
            case 23 -> LabelMessage3.getDefaultInstance();
            case 24 -> MessageFactory22.getDefaultInstance();
            case 25 -> MessageFactory23.getDefaultInstance();
            case 26 -> MessageLiteF.getDefaultInstance();
            case 27 -> MessageFactory25.getDefaultInstance();
            case 28 -> MessageFactory26.getDefaultInstance();
            case 29 -> SpecialFactory.getDefaultInstance();
            // Numbers outside 1 to 29, including 0 and negatives, fall back to MessageLiteI, the
            // builder's declared message type.
            default -> MessageLiteI.getDefaultInstance();
        };
    }
}
