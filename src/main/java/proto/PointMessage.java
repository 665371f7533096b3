/*
 * Message with rotation, scaleX and scaleY scalars that, unlike ContentMessage or MeasureMessage,
 * keeps a memoizedIsInitialized byte which dynamicMethod both reports and overwrites.
 */
package proto;

public final class PointMessage extends GeneratedMessageBase<PointMessage, ProtoWrapper> implements MessageOrBuilder {
    private static final PointMessage DEFAULT_INSTANCE = new PointMessage();
    private int rotation_;
    private float scaleX_;
    private int scaleY_;
    /**
     * Starts at 2; code 1 returns the stored value, and any unhandled code sets it to 1 when obj
     * is non-null or to 0 when obj is null.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageBase.registerDefaultInstance(PointMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new PointMessage();
            case 4:
                return new ProtoWrapper(2);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
        }
    }

    public static PointMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
