/*
 * Message class of an int, a boolean and a String, whose shared default is constructed and
 * registered during class loading.
 */
package proto;

public final class Toggle extends GeneratedMessageBase<Toggle, ConfigBuilder> implements MessageOrBuilder {
    private static final Toggle DEFAULT_INSTANCE = new Toggle();
    private int zbe;
    private boolean zbf;
    private String zbg = "";
    static {
        GeneratedMessageBase.registerDefaultInstance(Toggle.class, DEFAULT_INSTANCE);
    }

    @Override // proto.GeneratedMessageBase
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes 1, 3, 4, 5 and 6 yield byte 1, the RawMessageInfo, a new Toggle, a ConfigBuilder
        // and the default; all others yield null.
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
                    return new ConfigBuilder(23);
                }
                return new Toggle();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }

    /**
     * Hands back the same shared object on every call.
     */
    public static Toggle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
