/*
 * Holds a float, a string and two ints in a message class whose constructor-built default instance
 * is registered with GeneratedMessageBase at class load. dynamicMethod turns an integer code into
 * a result; each case stores it in object3 and falls through to a single return, so unmatched
 * codes yield null.
 */
package proto;

public final class ConfigMessage2 extends GeneratedMessageBase<ConfigMessage2, ProtoWrapper> implements MessageOrBuilder {
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    private float ratio_;
    private String label_;
    private int mode_;
    private int version_;

    static {
        ConfigMessage2 configMessage;
        configMessage = new ConfigMessage2();
        DEFAULT_INSTANCE = configMessage;
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage2.class, configMessage);
    }

    public ConfigMessage2() {
        // The default instance comes from this constructor too, so it also has a non-null label_
        // and mode_ of 1.
        this.label_ = "";
        this.mode_ = 1;
    }

    @Override
    public final Object dynamicMethod(int n, Object object, Object object2) {
        Object[] objects;
        Object object3;
        // After subtracting one: n=1 gives byte 1, n=3 a RawMessageInfo, n=4 a new message, n=5 a
        // ProtoWrapper(4), n=6 the default; n=2 or n=7 give null.
        switch (n - 1) {
            default: {
                object3 = null;
                break;
            }
            case 4: {
                object3 = new ProtoWrapper(4);
                break;
            }
            case 3: {
                object3 = new ConfigMessage2();
                break;
            }
            case 2: {
                // Four entries, one per declared data field.
                objects = new Object[4];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                ConfigMessage2 configMessage2 = DEFAULT_INSTANCE;
                object3 = new RawMessageInfo(configMessage2, "", objects);
                break;
            }
            case 5: {
                object3 = DEFAULT_INSTANCE;
                break;
            }
            case 0: {
                object3 = (byte) 1;
                break;
            }
        }
        return object3;
    }

    public static ConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
