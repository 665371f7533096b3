/*
 * Holds an int kind, two strings and a version int in a message class whose constructor-built
 * default instance is registered at class load. dynamicMethod maps integer codes to results
 * through one shared return. Its RawMessageInfo puts a KindVerifier in its last slot.
 */
package proto;

public final class NamedMessage extends GeneratedMessageBase<NamedMessage, LabelBuilder> implements MessageOrBuilder {
    private static final NamedMessage DEFAULT_INSTANCE;
    private int kind_;
    private String name_;
    private String description_;
    private int version_;

    static {
        NamedMessage namedMessage;
        namedMessage = new NamedMessage();
        DEFAULT_INSTANCE = namedMessage;
        GeneratedMessageBase.registerDefaultInstance(NamedMessage.class, namedMessage);
    }

    public NamedMessage() {
        // Both strings start non-null and kind_ starts at 1, which the default instance inherits.
        this.name_ = "";
        this.description_ = "";
        this.kind_ = 1;
    }

    @Override
    public final Object dynamicMethod(int n, Object object, Object object2) {
        Object[] objects;
        Object object3;
        // After subtracting one: n=1 gives byte 1, n=3 a RawMessageInfo, n=4 a new message, n=5 a
        // LabelBuilder(19), n=6 the default; every other code yields null.
        switch (n - 1) {
            default: {
                object3 = null;
                break;
            }
            case 4: {
                object3 = new LabelBuilder(19);
                break;
            }
            case 3: {
                object3 = new NamedMessage();
                break;
            }
            case 2: {
                objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                // The last of the five entries is KindVerifier.INSTANCE, one more than the four
                // data fields.
                objects[4] = KindVerifier.INSTANCE;
                NamedMessage namedMessage = DEFAULT_INSTANCE;
                object3 = new RawMessageInfo(namedMessage, "", objects);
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

    public static NamedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
