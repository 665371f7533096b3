/*
 * Holds a SourceInfo, a float, an int and a FieldList in a message class with a registered default
 * instance. Like ComplexMessage, it tracks an initialized byte. dynamicMethod returns that byte
 * for code 1 and rewrites it on every unmatched code, so the result for code 1 depends on what was
 * called before. Other codes yield a RawMessageInfo, a new message, a StatusBuilder or the
 * default.
 */
package proto;

public final class ModeMessage extends GeneratedMessageBase<ModeMessage, StatusBuilder> implements MessageOrBuilder {
    private static final ModeMessage DEFAULT_INSTANCE;
    /**
     * 2 from the constructor until the default branch runs, then 0 or 1.
     */
    private byte initialized;
    private SourceInfo source_;
    private float scale_;
    private int version_;
    private FieldList color_;

    static {
        ModeMessage modeMessage;
        modeMessage = new ModeMessage();
        DEFAULT_INSTANCE = modeMessage;
        GeneratedMessageBase.registerDefaultInstance(ModeMessage.class, modeMessage);
    }

    public ModeMessage() {
        this.initialized = 2;
        // color_ starts as the shared EmptyFieldList.EMPTY rather than null.
        this.color_ = EmptyFieldList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int n, Object object, Object object2) {
        Object[] objects;
        Object object3;
        // After subtracting one: n=1 reads initialized, n=3 builds a RawMessageInfo, n=4 a new
        // message, n=5 a StatusBuilder(24), n=6 the default.
        switch (n - 1) {
            // Unmatched codes come here; n=2 with a non-null object stores 1 and still returns
            // null.
            default: {
                // remembers whether the message was found to be initialized
                this.initialized = object == null ? (byte) 0 : (byte) 1;
                object3 = null;
                return object3;
            }
            case 4: {
                object3 = new StatusBuilder(24);
                return object3;
            }
            case 3: {
                object3 = new ModeMessage();
                return object3;
            }
            case 2: {
                // Four entries for the four data fields; the flag byte has none.
                objects = new Object[4];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                ModeMessage modeMessage = DEFAULT_INSTANCE;
                object3 = new RawMessageInfo(modeMessage, "", objects);
                return object3;
            }
            case 5: {
                object3 = DEFAULT_INSTANCE;
                return object3;
            }
            case 0: {
                object3 = this.initialized;
                return object3;
            }
        }
    }

    public static ModeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
