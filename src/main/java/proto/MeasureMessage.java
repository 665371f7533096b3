/*
 * Message with an int, a long and a float scalar field and no presence bits; dynamicMethod builds
 * it, describes its schema and yields a StatusBuilder(11) builder.
 */
package proto;

public final class MeasureMessage extends GeneratedMessageBase<MeasureMessage, StatusBuilder> implements MessageOrBuilder {
    private static final MeasureMessage DEFAULT_INSTANCE = new MeasureMessage();
    private int distance_;
    private long distanceTo_;
    private float distanceToCorrected_;

    static {
        GeneratedMessageBase.registerDefaultInstance(MeasureMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Subtracting one maps codes 1, 3, 4, 5 and 6 onto cases 0, 2, 3, 4 and 5; code 2 and
        // anything else fall to default and return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new MeasureMessage();
            case 4:
                return new StatusBuilder(11);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static MeasureMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
