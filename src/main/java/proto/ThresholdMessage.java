/*
 * Holds a boolean, a float threshold, a ProtobufList of ThresholdEntry values and an int in a
 * message class with a registered default instance. dynamicMethod maps codes to results, and its
 * RawMessageInfo names ThresholdEntry.class after the plain entries.
 */
package proto;

public final class ThresholdMessage extends GeneratedMessageBase<ThresholdMessage, StatusBuilder> implements MessageOrBuilder {
    private static final ThresholdMessage DEFAULT_INSTANCE;
    private boolean enabled_;
    private float threshold_;
    private ProtobufList<ThresholdEntry> values_;
    private int version_;

    static {
        ThresholdMessage thresholdMessage;
        thresholdMessage = new ThresholdMessage();
        DEFAULT_INSTANCE = thresholdMessage;
        GeneratedMessageBase.registerDefaultInstance(ThresholdMessage.class, thresholdMessage);
    }

    public ThresholdMessage() {
        // threshold_ starts at 0.2f rather than zero, and the default instance carries that value.
        this.threshold_ = 0.2f;
        // The cast through raw ProtobufList lets the shared EmptyList.EMPTY stand in for any
        // element type.
        this.values_ = (ProtobufList<ThresholdEntry>) (ProtobufList) EmptyList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int n, Object object, Object object2) {
        Object[] objects;
        Object object3;
        // After subtracting one: n=1 returns byte 1, n=3 a RawMessageInfo, n=4 a new message, n=5
        // a StatusBuilder(12), n=6 the default; other codes give null.
        switch (n - 1) {
            default: {
                object3 = null;
                break;
            }
            case 4: {
                object3 = new StatusBuilder(12);
                break;
            }
            case 3: {
                object3 = new ThresholdMessage();
                break;
            }
            case 2: {
                objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                // ThresholdEntry.class is the element type values_ is declared with.
                objects[4] = ThresholdEntry.class;
                ThresholdMessage thresholdMessage = DEFAULT_INSTANCE;
                object3 = new RawMessageInfo(thresholdMessage, "", objects);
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

    public static ThresholdMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
