/*
 * Message class combining a Color, a boolean, a nested LabelWrapper and a String; its default
 * instance is made and registered at class load.
 */
package proto;

public final class LabelEntry extends GeneratedMessageBase<LabelEntry, RecordBuilder> implements MessageOrBuilder {
    private static final LabelEntry DEFAULT_INSTANCE = new LabelEntry();
    private int zbe;
    private Color zbf;
    private boolean zbh;
    /**
     * Holds a LabelWrapper, whose own zbf holds an ItemLabel, so this message nests two levels of
     * other message classes.
     */
    private LabelWrapper zbi;
    private String zbg = "";

    static {
        GeneratedMessageBase.registerDefaultInstance(LabelEntry.class, DEFAULT_INSTANCE);
    }

    public static LabelEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // proto.GeneratedMessageBase
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes 1, 3, 4, 5 and 6 are served below; code 2 and any other return null.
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
                    return new RecordBuilder(13);
                }
                return new LabelEntry();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        }
        return (byte) 1;
    }
}
