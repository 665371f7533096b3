/*
 * Message class of an int and four floats, all starting at zero, whose single default instance is
 * created and registered at class load.
 */
package proto;

public final class ViewTransform extends GeneratedMessageBase<ViewTransform, TypeSelector> implements MessageOrBuilder {
    private static final ViewTransform DEFAULT_INSTANCE = new ViewTransform();
    private int zbe;
    private float zbf;
    private float zbg;
    private float zbh;
    private float zbi;

    static {
        GeneratedMessageBase.registerDefaultInstance(ViewTransform.class, DEFAULT_INSTANCE);
    }

    /**
     * Every call returns the same shared instance.
     */
    public static ViewTransform getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // proto.GeneratedMessageBase
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Method codes 1, 3, 4, 5 and 6 return byte 1, the RawMessageInfo, a new ViewTransform, a
        // TypeSelector and the default; others return null.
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
                    return new TypeSelector(18);
                }
                return new ViewTransform();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        }
        return (byte) 1;
    }
}
