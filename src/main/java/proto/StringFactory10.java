package proto;

/**
 * Defines a message with int kind, min and max values, a boolean flag and a float ratio. It
 * answers dynamicMethod operation codes, with a RangeBuilder built with 10 as its builder. A
 * static block registers the shared default instance.
 */
public final class StringFactory10 extends GeneratedMessageBase<StringFactory10, RangeBuilder> implements MessageOrBuilder {
    private static final StringFactory10 DEFAULT_INSTANCE;
    private int bits;
    private int kind;
    private boolean enabled;
    /**
     * The defaults give an untouched instance the range -100 to 100 and a ratio of 40.0, while
     * bits, kind and enabled start at zero or false.
     */
    private int maxValue = 100;
    private int minValue = -100;
    private float ratio = 40.0F;

    public StringFactory10() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            default:
                return null;
            case 1:
                return (byte) 1;
            case 3:
                // Unlike its neighbours, this info array holds only strings, with no class or
                // verifier objects.
                Object[] objects = {"", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new StringFactory10();
            case 5:
                return new RangeBuilder(10);
            case 6:
                return DEFAULT_INSTANCE;
        }
    }

    public static StringFactory10 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        StringFactory10 instance = new StringFactory10();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(StringFactory10.class, instance);
    }
}
