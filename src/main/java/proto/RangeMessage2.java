/*
 * Holds a long, five floats and an int in a message class whose default instance is registered at
 * class load. It keeps an initialized byte that starts at 2. dynamicMethod returns that byte for
 * code 1 and overwrites it with 0 or 1 on any unmatched code, so one instance's answer can change
 * across calls. The other codes give a RawMessageInfo, a new message, a ScaleBuilder(1) or the
 * default.
 */
package proto;

public final class RangeMessage2 extends GeneratedMessageBase<RangeMessage2, ScaleBuilder> implements MessageOrBuilder {
    private static final RangeMessage2 DEFAULT_INSTANCE;
    /**
     * Three states: 2 before the default branch runs, then 1 for a non-null object and 0 for null.
     */
    private byte initialized;
    private long timestamp_;
    private float minX_;
    private float minY_;
    private float maxX_;
    private float maxY_;
    private float weight_;
    private int version_;

    static {
        RangeMessage2 rangeMessage2;
        rangeMessage2 = new RangeMessage2();
        DEFAULT_INSTANCE = rangeMessage2;
        GeneratedMessageBase.registerDefaultInstance(RangeMessage2.class, rangeMessage2);
    }

    public RangeMessage2() {
        // The default instance is built here too, so it also starts with the flag at 2.
        this.initialized = 2;
    }

    @Override
    public final Object dynamicMethod(int n, Object object, Object object2) {
        Object[] objects;
        Object object3;
        // After subtracting one: n=1 reads the flag, n=3 builds a RawMessageInfo, n=4 a new
        // message, n=5 a ScaleBuilder(1), n=6 the default.
        switch (n - 1) {
            // For example n=7 with a null object stores 0 and returns null.
            default: {
                // remembers whether the message was found to be initialized
                this.initialized = object != null ? (byte) 1 : (byte) 0;
                object3 = null;
                return object3;
            }
            case 4: {
                object3 = new ScaleBuilder(1);
                return object3;
            }
            case 3: {
                object3 = new RangeMessage2();
                return object3;
            }
            case 2: {
                // Seven entries, matching the seven data fields.
                objects = new Object[7];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                objects[5] = "";
                objects[6] = "";
                RangeMessage2 rangeMessage2 = DEFAULT_INSTANCE;
                object3 = new RawMessageInfo(rangeMessage2, "", objects);
                return object3;
            }
            case 5: {
                object3 = DEFAULT_INSTANCE;
                return object3;
            }
            case 0: {
                // Yields 2 if no unmatched code has reached this instance yet.
                object3 = this.initialized;
                return object3;
            }
        }
    }

    public static RangeMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
