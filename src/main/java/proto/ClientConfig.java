/*
 * Message class with a Color field, a String and three ints, whose shared default instance is
 * registered when the class loads.
 */
package proto;

public final class ClientConfig extends GeneratedMessageBase<ClientConfig, TypeSelector> implements MessageOrBuilder {
    private static final ClientConfig DEFAULT_INSTANCE = new ClientConfig();
    private int zbe;
    private Color zbf;
    private int zbh;
    private String zbg = "";
    /**
     * New instances start with zbi at 93 and zbg as an empty string.
     */
    private int zbi = 93;

    static {
        GeneratedMessageBase.registerDefaultInstance(ClientConfig.class, DEFAULT_INSTANCE);
    }

    public static ClientConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // proto.GeneratedMessageBase
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Subtracting one turns method codes 1, 3, 4, 5 and 6 into the handled ordinals 0, 2, 3, 4
        // and 5; code 2 and all others return null.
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
                    return new TypeSelector(22);
                }
                return new ClientConfig();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        }
        return (byte) 1;
    }
}
