/*
 * Defines a message holding an int flags field, float offsets, scales and alpha, and an int
 * version. Its dynamicMethod answers integer operation codes. The static block creates one shared
 * default instance, keeps it in DEFAULT_INSTANCE and registers it with GeneratedMessageBase before
 * any caller can reach it.
 */
package proto;

public final class Adjustments extends GeneratedMessageBase<Adjustments, ConfigurableMessageLite> implements MessageOrBuilder {
    private static final Adjustments DEFAULT_INSTANCE;
    private int flags;
    private float offsetX;
    private float offsetY;
    private float scaleX;
    private float scaleY;
    /**
     * Unlike the other numeric fields, which start at zero, version starts at 1 and alpha at 1.0.
     * Both new instances and the default instance carry these values.
     */
    private int version = 1;
    private float alpha = 1.0F;

    public Adjustments() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Dispatches on the operation code. Code 1 gives the byte 1, 3 builds a RawMessageInfo
        // over the default instance, 4 gives a new empty Adjustments, 5 gives a
        // ConfigurableMessageLite built with 7, and 6 gives the shared default. Any other code
        // returns null.
        switch (method) {
            default:
                return null;
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = {"", "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new Adjustments();
            case 5:
                return new ConfigurableMessageLite(7);
            case 6:
                return DEFAULT_INSTANCE;
        }
    }

    public static Adjustments getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        Adjustments instance = new Adjustments();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(Adjustments.class, instance);
    }
}
