/*
 * Holds three longs, a float and an int in a message class whose default instance is built and
 * registered when the class loads. dynamicMethod turns an integer code into a result through one
 * shared return, and unmatched codes yield null.
 */
package proto;

public final class TimingMessage extends GeneratedMessageBase<TimingMessage, StatusBuilder> implements MessageOrBuilder {
    private static final TimingMessage DEFAULT_INSTANCE;
    private long start_;
    private long end_;
    private long elapsed_;
    private float factor_;
    private int version_;

    static {
        TimingMessage timingMessage;
        timingMessage = new TimingMessage();
        DEFAULT_INSTANCE = timingMessage;
        GeneratedMessageBase.registerDefaultInstance(TimingMessage.class, timingMessage);
    }

    public TimingMessage() {
    }

    @Override
    public final Object dynamicMethod(int n, Object object, Object object2) {
        Object[] objects;
        Object object3;
        // After subtracting one: n=1 returns byte 1, n=3 a RawMessageInfo, n=4 a new message, n=5
        // a StatusBuilder(16), n=6 the default.
        switch (n - 1) {
            default: {
                object3 = null;
                break;
            }
            case 4: {
                object3 = new StatusBuilder(16);
                break;
            }
            case 3: {
                object3 = new TimingMessage();
                break;
            }
            case 2: {
                // Five entries for the five data fields.
                objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                TimingMessage timingMessage = DEFAULT_INSTANCE;
                object3 = new RawMessageInfo(timingMessage, "", objects);
                break;
            }
            case 5: {
                object3 = DEFAULT_INSTANCE;
                break;
            }
            case 0: {
                object3 = (byte) 1;
                return object3;
            }
        }
        return object3;
    }

    public static TimingMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
