package proto;

/**
 * Defines a message with an int mode and a float factor, plus an int bits field. It answers
 * dynamicMethod operation codes, and a UnitBuilder built with 4 serves as its builder. The static
 * block registers one shared default instance.
 */
public final class Scale extends GeneratedMessageBase<Scale, UnitBuilder> implements MessageOrBuilder {
    private static final Scale DEFAULT_INSTANCE;
    private int bits;
    private int mode;
    /**
     * Defaults to 1.0 instead of zero, so an untouched Scale carries a factor of 1.
     */
    private float factor = 1.0F;

    public Scale() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            default:
                return null;
            case 1:
                return (byte) 1;
            case 3:
                // ValidValuePredicate.INSTANCE is the only non-string object in the info array.
                Object[] objects = {"", "", ValidValuePredicate.INSTANCE, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new Scale();
            case 5:
                return new UnitBuilder(4);
            case 6:
                return DEFAULT_INSTANCE;
        }
    }

    public static Scale getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        Scale instance = new Scale();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(Scale.class, instance);
    }
}
