/*
 * Message class of three ints; a single default instance is constructed and registered as the
 * class initializes.
 */
package proto;

public final class Grid extends GeneratedMessageBase<Grid, LayoutBuilder> implements MessageOrBuilder {
    /**
     * This field initializer runs before the static block, so the instance registered below is
     * never null.
     */
    private static final Grid DEFAULT_INSTANCE = new Grid();
    private int zbe;
    private int zbf;
    private int zbg;

    static {
        GeneratedMessageBase.registerDefaultInstance(Grid.class, DEFAULT_INSTANCE);
    }

    public static Grid getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // proto.GeneratedMessageBase
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Method code 1 yields byte 1, 3 the RawMessageInfo, 4 a new Grid, 5 a LayoutBuilder and 6
        // the default; others yield null.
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
                    return new LayoutBuilder(16);
                }
                return new Grid();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }
}
