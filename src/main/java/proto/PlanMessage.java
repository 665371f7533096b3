package proto;

public final class PlanMessage extends GeneratedMessageBase<PlanMessage, TypeSelector> implements MessageLike {
    private static final PlanMessage DEFAULT_INSTANCE;
    private int bits = 0;
    private int kind_ = 0;
    private boolean enabled_ = false;
    private StringFactory1 factory_ = null;
    private StringFactory2 stringFactory1_ = null;
    private FirstSelector firstSelector_ = null;
    private SecondSelector secondSelector_ = null;
    private PlanPair pair_ = null;
    private PlanPart primary_ = null;
    private PlanPart secondary_ = null;
    private PlanPart tertiary_ = null;
    private PlanOptions options_ = null;
    private ProtoRecordC encoding_ = null;
    private UserSettings userSettings_ = null;
    private int memoizedSize = -1;

    static {
        PlanMessage planMessage = new PlanMessage();
        DEFAULT_INSTANCE = planMessage;
        GeneratedMessageBase.registerDefaultInstance(PlanMessage.class, planMessage);
    }

    public static PlanMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int operation, Object input, Object extra) {
        // operation - 1: 0 init state, 2 schema info, 3 new instance, 4 builder, 5 default instance
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = {"", "", PlanKindVerifier.INSTANCE, "", "", "", "", "", "", "", "", "", "", "", "", ""};
                PlanMessage defaultInstance = DEFAULT_INSTANCE;

                return new MessageInfoData(defaultInstance, "", objArr);
            case 3:
                return new PlanMessage();
            case 4:
                return new TypeSelector(2);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

}
