/*
 * Defines a message with a CoordinateOrigin reference and double latitude and longitude. It
 * answers dynamicMethod operation codes like the other messages, with a LocationBuilder built with
 * 14 as its builder. A static block registers one shared default instance.
 */
package proto;

public final class Coordinates extends GeneratedMessageBase<Coordinates, LocationBuilder> implements MessageOrBuilder {
    private static final Coordinates DEFAULT_INSTANCE;
    /**
     * Has no initializer, so origin is null in every new instance and in the default instance
     * until something assigns it.
     */
    private CoordinateOrigin origin;
    private double latitude;
    private double longitude;

    public Coordinates() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            default:
                return null;
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new Coordinates();
            case 5:
                return new LocationBuilder(14);
            case 6:
                return DEFAULT_INSTANCE;
        }
    }

    public static Coordinates getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        Coordinates instance = new Coordinates();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(Coordinates.class, instance);
    }
}
