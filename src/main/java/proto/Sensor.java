/*
 * Defines a message with an int bits field, a float threshold and a boolean enabled flag. It
 * answers dynamicMethod operation codes with a shared default instance registered in its static
 * block.
 */
package proto;

public final class Sensor extends GeneratedMessageBase<Sensor, ProtoFactory> implements MessageOrBuilder {
    private static final Sensor DEFAULT_INSTANCE;
    private int bits;
    private float threshold;
    private boolean enabled;

    public Sensor() {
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
                return new Sensor();
            case 5:
                // Type code 3 makes ProtoFactory start from Sensor.getDefaultInstance(), so the
                // builder returned here is based on this same message type.
                return new ProtoFactory(3);
            case 6:
                return DEFAULT_INSTANCE;
        }
    }

    /*返回默认实例化*/
    public static Sensor getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /*初始化静态默认的 Sensor 实例*/
    static {
        Sensor instance = new Sensor();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(Sensor.class, instance);
    }
}
