/*
 * Message class with an int and two Strings. Its one default instance is created and registered
 * during class initialization, before any caller can reach getDefaultInstance.
 */
package proto;

public final class Endpoint extends GeneratedMessageBase<Endpoint, RecordBuilder> implements MessageOrBuilder {
    private static final Endpoint DEFAULT_INSTANCE = new Endpoint();
    private int zbe;
    private String zbf = "";
    private String zbg = "";

    static {
        GeneratedMessageBase.registerDefaultInstance(Endpoint.class, DEFAULT_INSTANCE);
    }

    public static Endpoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // proto.GeneratedMessageBase
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes 1, 3, 4, 5 and 6 return byte 1, the RawMessageInfo, a new Endpoint, a
        // RecordBuilder and the shared default; any other code returns null.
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
                    return new RecordBuilder(1);
                }
                return new Endpoint();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }
}
