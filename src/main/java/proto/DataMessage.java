/*
 * Message type whose only field is a list of FloatPointMessage items, plus one registered default
 * instance. dynamicMethod answers the base class with the init flag, schema data naming
 * FloatPointMessage as the element class, new instances, a DataSelector builder or the default.
 */
package proto;

public final class DataMessage extends GeneratedMessageBase<DataMessage, DataSelector> implements MessageLike {
    private static final DataMessage DEFAULT_INSTANCE;
    /**
     * Every new instance starts on the same static EMPTY_LIST object, so nothing is allocated per
     * message until the list is replaced.
     */
    private ProtoList<FloatPointMessage> points_ = (ProtoList<FloatPointMessage>) (ProtoList) ProtoArrayList.EMPTY_LIST;

    static {
        DataMessage dataMessage = new DataMessage();
        DEFAULT_INSTANCE = dataMessage;
        GeneratedMessageBase.registerDefaultInstance(DataMessage.class, dataMessage);
    }

    public static DataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int operation, Object input, Object extra) {
        // operation - 1: 0 init state, 2 schema info, 3 new instance, 4 builder, 5 default instance
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = {"", FloatPointMessage.class};
                DataMessage dataMessage = DEFAULT_INSTANCE;
                return new MessageInfoData(dataMessage, "", objArr);
            case 3:
                return new DataMessage();
            case 4:
                return new DataSelector(1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

}
