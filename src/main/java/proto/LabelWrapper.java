/*
 * Message class wrapping a single ItemLabel plus an int. A shared default instance is created and
 * registered when the class loads.
 */
package proto;

public final class LabelWrapper extends GeneratedMessageBase<LabelWrapper, RecordBuilder> implements MessageOrBuilder {
    private static final LabelWrapper DEFAULT_INSTANCE = new LabelWrapper();
    private int zbe;
    /**
     * Null on each new instance, the default included, until assigned.
     */
    private ItemLabel zbf;

    static {
        GeneratedMessageBase.registerDefaultInstance(LabelWrapper.class, DEFAULT_INSTANCE);
    }

    public static LabelWrapper getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // proto.GeneratedMessageBase
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Method code 1 returns byte 1, 3 the RawMessageInfo, 4 a new LabelWrapper, 5 a
        // RecordBuilder and 6 the default; anything else returns null.
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new RecordBuilder(19);
                }
                return new LabelWrapper();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }
}
