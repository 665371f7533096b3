package proto;

public final class ProfileMessage extends GeneratedMessageBase<ProfileMessage, ServiceSelector> implements MessageLike {
    private static final ProfileMessage DEFAULT_INSTANCE;
    private int bits = 0;
    private String title_ = "";
    private String description_ = "";
    private ProtoList<String> tags_ = (ProtoList<String>) (ProtoList) ProtoArrayList.EMPTY_LIST;
    private String locale_ = "";
    private ByteSource icon_ = ByteSource.EMPTY;
    private String url_ = "";

    private int priority_ = 0;
    private int version_ = 0;
    private long timestamp_ = 0L;
    private ProtoList<CodeMessage> codes_ = (ProtoList<CodeMessage>) (ProtoList) ProtoArrayList.EMPTY_LIST;
    private ProtoList<ChannelMessage> channels_ = (ProtoList<ChannelMessage>) (ProtoList) ProtoArrayList.EMPTY_LIST;

    private ByteSource avatar_ = ByteSource.EMPTY;
    private String summary_ = "";
    private ProfileMetadata metadata_ = null;
    private ProfileExtra extra_ = null;


    private byte memoizedIsInitialized = 2;

    static {
        ProfileMessage profileMessage = new ProfileMessage();
        DEFAULT_INSTANCE = profileMessage;
        GeneratedMessageBase.registerDefaultInstance(ProfileMessage.class, profileMessage);
    }

    public static ProfileMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int operation, Object input, Object extra) {
        // operation - 1: 0 init state, 2 schema info, 3 new instance, 4 builder, 5 default instance
        switch (operation - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 2:
                Object[] objArr = {"", "", "", CodeMessage.class, "", "", "", "", "", "", "", "", "", "", "", "", "", ChannelMessage.class};
                ProfileMessage profileMessage = DEFAULT_INSTANCE;

                return new MessageInfoData(profileMessage, "", objArr);
            case 3:
                return new ProfileMessage();
            case 4:
                return new ServiceSelector(9);
            case 5:
                return DEFAULT_INSTANCE;

            default:
                memoizedIsInitialized = input == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

}
