/*
 * Message type with a name, a string label list, a list of TimingMessage items and a long
 * timestamp, plus one registered default instance. The constructor sets empty or zero defaults,
 * and dynamicMethod hands the base class the init flag, schema data naming TimingMessage as the
 * list element class, new instances, a TypeSelector builder or the default.
 */
package proto;

public final class ListMessage extends GeneratedMessageBase<ListMessage, TypeSelector> implements MessageLike {
    private static final ListMessage DEFAULT_INSTANCE;
    private int bits;
    private String name_;
    private ProtoList<String> labels;
    private ProtoList<TimingMessage> timings;
    private long timestamp_;

    static {
        ListMessage listMessage = new ListMessage();
        DEFAULT_INSTANCE = listMessage;
        GeneratedMessageBase.registerDefaultInstance(ListMessage.class, listMessage);
    }

    public ListMessage() {
        this.bits = 0;
        this.name_ = "";
        this.labels = (ProtoList<String>) (ProtoList) ProtoArrayList.EMPTY_LIST;
        this.timings = (ProtoList<TimingMessage>) (ProtoList) ProtoArrayList.EMPTY_LIST;
        this.timestamp_ = 0L;
    }

    public static ListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int operation, Object input, Object extra) {
        // operation - 1: 0 init state, 2 schema info, 3 new instance, 4 builder, 5 default instance
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", TimingMessage.class, ""};
                ListMessage listMessage2 = DEFAULT_INSTANCE;

                return new MessageInfoData(listMessage2, "", objArr);
            case 3:
                return new ListMessage();
            case 4:
                // Selector 23 makes TypeSelector start from ListMessage's own default instance, as
                // mapped in TypeSelector.defaultFor.
                return new TypeSelector(23);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

}
