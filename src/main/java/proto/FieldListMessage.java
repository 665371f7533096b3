/*
 * Wraps one FieldList field in a message class with a single registered default instance.
 * GeneratedMessageBase reaches it through dynamicMethod, which returns a byte, a RawMessageInfo, a
 * new message, a MessageFactory28 or the default, depending on the integer code.
 */
package proto;

public final class FieldListMessage extends GeneratedMessageBase<FieldListMessage, MessageFactory28> implements MessageOrBuilder {
    private static final FieldListMessage DEFAULT_INSTANCE;
    private FieldList fields_;

    static {
        FieldListMessage fieldListMessage;
        fieldListMessage = new FieldListMessage();
        DEFAULT_INSTANCE = fieldListMessage;
        GeneratedMessageBase.registerDefaultInstance(FieldListMessage.class, fieldListMessage);
    }

    public FieldListMessage() {
        // fields_ starts as the shared EmptyFieldList.EMPTY, so a fresh message never holds null
        // here.
        this.fields_ = EmptyFieldList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int n, Object object, Object object2) {
        Object[] objects;
        Object object3;
        // After subtracting one: n=1 gives byte 1, n=3 a RawMessageInfo, n=4 a new message, n=5 a
        // MessageFactory28(29), n=6 the default; other codes return null.
        switch (n - 1) {
            default: {
                object3 = null;
                return object3;
            }
            case 4: {
                object3 = new MessageFactory28(29);
                return object3;
            }
            case 3: {
                object3 = new FieldListMessage();
                return object3;
            }
            case 2: {
                // A single entry for the single field.
                objects = new Object[1];
                objects[0] = "";
                FieldListMessage fieldListMessage = DEFAULT_INSTANCE;
                object3 = new RawMessageInfo(fieldListMessage, "", objects);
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
    }

    public static FieldListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
