/*
 * Message holding a Grid header and a repeated list of TileMessage, with bitField0_ alongside;
 * dynamicMethod serves its schema info, fresh instances, a ServiceSelector(17) builder and the
 * registered default instance.
 */
package proto;

public final class GroupMessage extends GeneratedMessageBase<GroupMessage, ServiceSelector> implements MessageOrBuilder {
    private static final GroupMessage DEFAULT_INSTANCE = new GroupMessage();
    private int bitField0_;
    private Grid header_;
    /**
     * Starts as the static ProtobufListImpl.EMPTY, cast to the element type, so a new message
     * shares one empty list instead of allocating its own.
     */
    private ProtobufList<TileMessage> tiles_ = (ProtobufList<TileMessage>) (ProtobufList) ProtobufListImpl.EMPTY;

    static {
        GeneratedMessageBase.registerDefaultInstance(GroupMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", TileMessage.class, ""});
            case 3:
                return new GroupMessage();
            case 4:
                return new ServiceSelector(17);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static GroupMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
