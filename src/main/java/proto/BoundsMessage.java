/*
 * Holds four float fields and an int in a message class that builds one default instance when the
 * class loads and registers it with GeneratedMessageBase. The base class works with the type
 * through dynamicMethod, which maps an integer code to a constant byte, a RawMessageInfo, a new
 * message, a new ServiceSelector or the shared default.
 */
package proto;

public final class BoundsMessage extends GeneratedMessageBase<BoundsMessage, ServiceSelector> implements MessageOrBuilder {
    private static final BoundsMessage DEFAULT_INSTANCE;
    private float bottom_;
    private float left_;
    private float right_;
    private float top_;
    private int version_;

    static {
        BoundsMessage boundsMessage;
        boundsMessage = new BoundsMessage();
        DEFAULT_INSTANCE = boundsMessage;
        // DEFAULT_INSTANCE is assigned before registration, so the registry and getDefaultInstance
        // return the same object.
        GeneratedMessageBase.registerDefaultInstance(BoundsMessage.class, boundsMessage);
    }

    public BoundsMessage() {
    }

    @Override
    public final Object dynamicMethod(int n, Object object, Object object2) {
        Object[] objects;
        Object object3;
        // The code is matched after subtracting one: n=1 gives byte 1, n=3 a RawMessageInfo, n=4 a
        // new BoundsMessage, n=5 a ServiceSelector(6), n=6 the default; any other n, such as 2,
        // breaks out and returns null.
        switch (n - 1) {
            default: {
                break;
            }
            case 4: {
                object3 = new ServiceSelector(6);
                return object3;
            }
            case 3: {
                object3 = new BoundsMessage();
                return object3;
            }
            case 2: {
                // Five entries, as many as the data fields declared above.
                objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                BoundsMessage boundsMessage = DEFAULT_INSTANCE;
                object3 = new RawMessageInfo(boundsMessage, "", objects);
                return object3;
            }
            case 5: {
                object3 = DEFAULT_INSTANCE;
                return object3;
            }
            case 0: {
                object3 = (byte) 1;
                return object3;
            }
        }
        object3 = null;
        return object3;
    }

    public static BoundsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
