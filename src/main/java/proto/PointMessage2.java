/*
 * Lite message with two double coordinates and a bit field, dispatching lifecycle operations
 * through dynamicMethod and registering one shared default instance at class load.
 */
package proto;

public final class PointMessage2 extends LiteMessage<PointMessage2, PointBuilder> implements MessageOrBuilder {
    private static final PointMessage2 DEFAULT_INSTANCE;
    private double y;
    private double x;
    private int bitField0;

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Code 1 returns byte 1, 3 schema info over DEFAULT_INSTANCE, 4 a new message, 5 a
        // PointBuilder, 6 the default; 2 and others return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new PointMessage2();
            case 4:
                return new PointBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static PointMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        PointMessage2 pointMessage2 = new PointMessage2();
        DEFAULT_INSTANCE = pointMessage2;
        registerDefault(PointMessage2.class, pointMessage2);
    }
}
