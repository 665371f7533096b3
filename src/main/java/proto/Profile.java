/*
 * Message class of an int and two Strings, with one shared default instance registered when the
 * class loads.
 */
package proto;

public final class Profile extends GeneratedMessageBase<Profile, ConfigBuilder> implements MessageOrBuilder {
    private static final Profile DEFAULT_INSTANCE = new Profile();
    private int zbe;
    private String zbf = "";
    /**
     * Both string fields start empty, not null, on each new instance.
     */
    private String zbg = "";
    static {
        GeneratedMessageBase.registerDefaultInstance(Profile.class, DEFAULT_INSTANCE);
    }

    @Override // proto.GeneratedMessageBase
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Method codes 1, 3, 4, 5 and 6 return byte 1, the RawMessageInfo, a new Profile, a
        // ConfigBuilder and the default; others return null.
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
                    return new ConfigBuilder(0);
                }
                return new Profile();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }

    public static Profile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
