/*
 * Builder whose starting message is chosen by an integer id: the constructor passes the default
 * instance picked by defaultInstance to the GeneratedBuilder superclass. Other message classes
 * create it with a fixed id. MessageC, for example, passes 22, which this switch maps back to
 * MessageC's own default instance.
 */
package proto;

public final class Message0 extends GeneratedBuilder<ProtoRecordB, Message0> {

    public Message0(int id) {
        super(defaultInstance(id));
    }

    /**
     * Maps each id from 1 to 29 to one message class's default instance. Being static, it can run
     * inside the super call, which must come first in the constructor.
     */
    private static GeneratedMessageBase defaultInstance(int id) {
        return switch (id) {
            case 1 -> Endpoint.getDefaultInstance();
            case 2 -> TextRecord.getDefaultInstance();
            case 3 -> SpanRecord.getDefaultInstance();
            case 4 -> Mapping.getDefaultInstance();
            case 5 -> ExtentRecord.getDefaultInstance();
            case 6 -> TimeRecord.getDefaultInstance();
            case 7 -> ScaleRecord.getDefaultInstance();
            case 8 -> VisualRecord.getDefaultInstance();
            case 9 -> Token.getDefaultInstance();
            case 10 -> ServerConfig.getDefaultInstance();
            case 11 -> StorageConfig.getDefaultInstance();
            case 12 -> WindowConfig.getDefaultInstance();
            case 13 -> Annotation2.getDefaultInstance();
            case 14 -> OverlayAnnotation.getDefaultInstance();
            case 15 -> OptionSpec.getDefaultInstance();
            case 16 -> AnchorRecord.getDefaultInstance();
            case 17 -> VersionRecord.getDefaultInstance();
            case 18 -> DataRecord.getDefaultInstance();
            case 19 -> LabelWrapper.getDefaultInstance();
            case 20 -> WrapperRecord.getDefaultInstance();
            case 21 -> SubtitleRecord.getDefaultInstance();
            case 22 -> MessageC.getDefaultInstance();
            case 23 -> Trace.getDefaultInstance();
            case 24 -> LayoutMessage.getDefaultInstance();
            case 25 -> SizeMessage2.getDefaultInstance();
            case 26 -> FrameRecord.getDefaultInstance();
            case 27 -> Margin.getDefaultInstance();
            case 28 -> ProtoFlagEnum.getDefaultInstance();
            case 29 -> KeyGroup.getDefaultInstance();
            // Any other id, including 0, a negative id, or 30 and above, falls back to
            // ProtoRecordB's default instance.
            default -> ProtoRecordB.getDefaultInstance();
        };
    }
}
