/*
 * Message class with an Object-typed field beside a float, two ints and a String; the default
 * instance is registered as the class loads.
 */
package proto;

public final class Measurement extends GeneratedMessageBase<Measurement, TypeSelector> implements MessageOrBuilder {
    private static final Measurement DEFAULT_INSTANCE = new Measurement();
    private int zbe;
    /**
     * Declared as Object, so the stored value's class is not fixed and readers must cast it.
     */
    private Object zbg;
    private float zbh;
    private int zbf = 0;
    private String zbi = "";

    static {
        GeneratedMessageBase.registerDefaultInstance(Measurement.class, DEFAULT_INSTANCE);
    }

    public static Measurement getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // proto.GeneratedMessageBase
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes 1, 3, 4, 5 and 6 give byte 1, the RawMessageInfo, a new Measurement, a
        // TypeSelector and the default; others give null.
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
                    return new TypeSelector(29);
                }
                return new Measurement();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        }
        return (byte) 1;
    }
}
