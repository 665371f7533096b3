/*
 * Message class holding two ints and two floats, with one shared default instance built and
 * registered when the class loads.
 */
package proto;

public final class Calibration extends GeneratedMessageBase<Calibration, ConfigBuilder> implements MessageOrBuilder {
    private static final Calibration DEFAULT_INSTANCE = new Calibration();
    private int zbe;
    private float zbh;
    /**
     * Fresh instances begin with zbf at 3 and zbg at 100000.0f, not zero.
     */
    private int zbf = 3;
    private float zbg = 100000.0f;
    static {
        GeneratedMessageBase.registerDefaultInstance(Calibration.class, DEFAULT_INSTANCE);
    }

    @Override // proto.GeneratedMessageBase
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Method 1 gives byte 1, 3 the RawMessageInfo, 4 a new instance, 5 a builder and 6 the
        // default; 2 and any other value fall through to null.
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
                    return new ConfigBuilder(15);
                }
                return new Calibration();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", RangeValidator.INSTANCE, "", ""});
        }
        return (byte) 1;
    }

    public static Calibration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
