/*
 * Message class with five ints, a float and a nested CountedValueMessage, plus plain getters.
 * Unlike the other message classes here, it keeps a memoized byte that dynamicMethod both reports
 * and updates.
 */
package proto;

public final class StyleConfig extends GeneratedMessageBase<StyleConfig, ScaleBuilder> implements MessageOrBuilder {
    private static final StyleConfig DEFAULT_INSTANCE = new StyleConfig();
    private int zbe;
    private int zbf;
    private int zbg;
    private int zbh;
    private int zbi;
    private float zbj;
    private CountedValueMessage zbk;
    /**
     * Starts at 2, a value distinct from the 0 and 1 that dynamicMethod later writes.
     */
    private byte memoizedIsInitialized = 2;
    static {
        GeneratedMessageBase.registerDefaultInstance(StyleConfig.class, DEFAULT_INSTANCE);
    }

    @Override // proto.GeneratedMessageBase
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            // Any code other than 1, 3, 4, 5 and 6 lands here; it records 0 when
                            // arg0 is null and 1 otherwise, then returns null.
                            this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ScaleBuilder(4);
                }
                return new StyleConfig();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
        }
        // Code 1 returns the stored byte: 2 on a fresh instance, and afterwards whatever the last
        // fall-through call set.
        return Byte.valueOf(this.memoizedIsInitialized);
    }

    public final int getAlpha() {
        return this.zbi;
    }

    public final int getBlue() {
        return this.zbh;
    }

    public final int getGreen() {
        return this.zbg;
    }

    public static StyleConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static StyleConfig getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getRed() {
        return this.zbf;
    }

    public final float getOpacity() {
        return this.zbj;
    }
}
