/*
 * Message class of five ints, two of them starting at 1, with a shared default instance registered
 * at class load.
 */
package proto;

public final class VersionInfo extends GeneratedMessageBase<VersionInfo, StatusBuilder> implements MessageOrBuilder {
    private static final VersionInfo DEFAULT_INSTANCE = new VersionInfo();
    private int zbe;
    private int zbf;
    private int zbg;
    /**
     * zbh and zbi default to 1, so a fresh VersionInfo differs from an all-zero one.
     */
    private int zbh = 1;
    private int zbi = 1;
    static {
        GeneratedMessageBase.registerDefaultInstance(VersionInfo.class, DEFAULT_INSTANCE);
    }

    @Override // proto.GeneratedMessageBase
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes 1, 3, 4, 5 and 6 return byte 1, the RawMessageInfo, a new VersionInfo, a
        // StatusBuilder and the default; others return null.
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
                    return new StatusBuilder(4);
                }
                return new VersionInfo();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        }
        return (byte) 1;
    }

    public static VersionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
