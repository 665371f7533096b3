/*
 * Holds two ints in a message class with one default instance, which is created and registered
 * when the class loads. dynamicMethod picks a result by integer code, and unmatched codes fall out
 * of the switch to return null.
 */
package proto;

public final class PairMessage extends GeneratedMessageBase<PairMessage, StatusBuilder> implements MessageOrBuilder {
    private static final PairMessage DEFAULT_INSTANCE;
    private int first_;
    private int second_;

    static {
        PairMessage pairMessage;
        pairMessage = new PairMessage();
        DEFAULT_INSTANCE = pairMessage;
        GeneratedMessageBase.registerDefaultInstance(PairMessage.class, pairMessage);
    }

    public PairMessage() {
    }

    @Override
    public final Object dynamicMethod(int n, Object object, Object object2) {
        Object[] objects;
        Object object3;
        // After subtracting one: n=1 gives byte 1, n=3 a RawMessageInfo, n=4 a new message, n=5 a
        // StatusBuilder(2), n=6 the default; n=2, for example, returns null.
        switch (n - 1) {
            default: {
                break;
            }
            case 4: {
                object3 = new StatusBuilder(2);
                return object3;
            }
            case 3: {
                object3 = new PairMessage();
                return object3;
            }
            case 2: {
                // Two entries for the two int fields.
                objects = new Object[2];
                objects[0] = "";
                objects[1] = "";
                PairMessage pairMessage = DEFAULT_INSTANCE;
                object3 = new RawMessageInfo(pairMessage, "", objects);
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

    public static PairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
