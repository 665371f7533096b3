/*
 * Creates builders for many message types from an int type code. The constructor looks up that
 * type's default instance and hands it to GeneratedBuilder. Message classes pass their own code
 * from dynamicMethod, so each code maps back to the message that asked. For example, Sensor passes
 * 3, which maps to Sensor.getDefaultInstance().
 */
package proto;

public final class ProtoFactory extends GeneratedBuilder<PointMessage2, ProtoFactory> {
    public ProtoFactory(int type) {
        // defaultInstance is static, so it can run before the super call finishes.
        super(defaultInstance(type));
    }

    /*根据@type返回对应msg的默认实例*/
    private static GeneratedMessageBase defaultInstance(int type) {
        // Codes 1 to 29 each select one message type's default instance; for example, 5 gives
        // LayoutInfo and 28 gives FloatPointMessage.
        switch (type) {
            case 1:
                return RecordMessage.getDefaultInstance();
            case 2:
                return EntryMessage.getDefaultInstance();
            case 3:
                return Sensor.getDefaultInstance();
            case 4:
                return MapMessage2.getDefaultInstance();
            case 5:
                return LayoutInfo.getDefaultInstance();
            case 6:
                return DetailMessage.getDefaultInstance();
            case 7:
                return HeaderInfo.getDefaultInstance();
            case 8:
                return StatusMessage.getDefaultInstance();
            case 9:
                return ValueMessage.getDefaultInstance();
            case 10:
                return ShapeMessage.getDefaultInstance();
            case 11:
                return MessageLiteK.getDefaultInstance();
            case 12:
                return MessageLiteB.getDefaultInstance();
            case 13:
                return MapMessage.getDefaultInstance();
            case 14:
                return ParamMessage.getDefaultInstance();
            case 15:
                return OptionMessage.getDefaultInstance();
            case 16:
                return StateMessage.getDefaultInstance();
            case 17:
                return MessageLiteC.getDefaultInstance();
            case 18:
                return TextMessage.getDefaultInstance();
            case 19:
                return NamedMessage.getDefaultInstance();
            case 20:
                return Header.getDefaultInstance();
            case 21:
                return Flag.getDefaultInstance();
            case 22:
                return MessageLiteL.getDefaultInstance();
            case 23:
                return IndexedMessage.getDefaultInstance();
            case 24:
                return ResultMessage.getDefaultInstance();
            case 25:
                return ReportMessage.getDefaultInstance();
            case 26:
                return SummaryMessage.getDefaultInstance();
            case 27:
                return ScanSettingsMessage.getDefaultInstance();
            case 28:
                return FloatPointMessage.getDefaultInstance();
            case 29:
                return ExtraMessage.getDefaultInstance();
            // Any other code, such as 0, a negative number or 30 and up, falls back to the
            // PointMessage2 default instead of failing.
            default:
                return PointMessage2.getDefaultInstance();
        }
    }
}
