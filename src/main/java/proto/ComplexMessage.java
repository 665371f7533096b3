/*
 * Holds six floats, an int, a ShapeMessage, two ByteSource values and a StyleValue in a message
 * class whose default instance is built and registered when the class loads. Unlike the simpler
 * messages here, it keeps an initialized byte that dynamicMethod both reports and overwrites. The
 * answer to code 1 therefore depends on earlier calls on the same instance. The other codes return
 * a RawMessageInfo, a new message, a ComponentMessage or the shared default.
 */
package proto;

public final class ComplexMessage extends GeneratedMessageBase<ComplexMessage, ComponentMessage> implements MessageOrBuilder {
    private static final ComplexMessage DEFAULT_INSTANCE;
    /**
     * Takes three values: 2 until the default branch of dynamicMethod first runs on this instance,
     * then 0 or 1.
     */
    private byte initialized;
    private float alpha_;
    private ShapeMessage region_;
    private float scale_;
    private ByteSource primaryColor_;
    private ByteSource secondaryColor_;
    private StyleValue style_;
    private int version_;
    private float x_;
    private float y_;
    private float width_;
    private float height_;

    static {
        ComplexMessage complexMessage;
        complexMessage = new ComplexMessage();
        DEFAULT_INSTANCE = complexMessage;
        GeneratedMessageBase.registerDefaultInstance(ComplexMessage.class, complexMessage);
    }

    public ComplexMessage() {
        this.initialized = 2;
        // Both ByteSource fields start as the shared ByteSource.EMPTY rather than null.
        ByteSource byteSource = ByteSource.EMPTY;
        this.primaryColor_ = byteSource;
        this.secondaryColor_ = byteSource;
    }

    @Override
    public final Object dynamicMethod(int n, Object object, Object object2) {
        Object[] objects;
        Object object3;
        // The code is matched after subtracting one: n=1 reads initialized, n=3 builds a
        // RawMessageInfo, n=4 a new message, n=5 a ComponentMessage(7), n=6 returns the default.
        switch (n - 1) {
            // Every unmatched code lands here and writes the flag: n=2 with a null object stores 0
            // and returns null, and any non-null object stores 1.
            default: {
                // remembers whether the message was found to be initialized
                this.initialized = object == null ? (byte) 0 : (byte) 1;
                object3 = null;
                return object3;
            }
            case 4: {
                object3 = new ComponentMessage(7);
                return object3;
            }
            case 3: {
                object3 = new ComplexMessage();
                return object3;
            }
            case 2: {
                // Eleven entries, matching the eleven data fields; the initialized byte gets none.
                objects = new Object[11];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                objects[5] = "";
                objects[6] = "";
                objects[7] = "";
                objects[8] = "";
                objects[9] = "";
                objects[10] = "";
                ComplexMessage complexMessage = DEFAULT_INSTANCE;
                object3 = new RawMessageInfo(complexMessage, "", objects);
                return object3;
            }
            case 5: {
                object3 = DEFAULT_INSTANCE;
                return object3;
            }
            case 0: {
                // Still 2 if the default branch has never run on this instance.
                object3 = this.initialized;
                return object3;
            }
        }
    }

    public static ComplexMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
