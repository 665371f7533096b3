/*
 * Message class with an int, an Object-typed field and an int preset to 0, registered with its
 * shared default at class load.
 */
package proto;

public final class Envelope extends GeneratedMessageBase<Envelope, ServiceSelector> implements MessageOrBuilder {
    private static final Envelope DEFAULT_INSTANCE = new Envelope();
    private int zbe;
    /**
     * Declared as Object, so it can hold a value of any class and readers must cast it.
     */
    private Object zbg;
    private int zbf = 0;

    static {
        GeneratedMessageBase.registerDefaultInstance(Envelope.class, DEFAULT_INSTANCE);
    }

    public static Envelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // proto.GeneratedMessageBase
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Method codes 1, 3, 4, 5 and 6 are handled below; 2 and anything else return null.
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
                    return new ServiceSelector(8);
                }
                return new Envelope();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }
}
