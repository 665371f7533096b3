/*
 * Holds two ints, a string and a version int in a message class whose default instance is built
 * and registered at class load. dynamicMethod maps integer codes to results for
 * GeneratedMessageBase. Its RawMessageInfo differs from the plain messages in that one entry is a
 * verifier object rather than a string.
 */
package proto;

public final class IndexedMessage extends GeneratedMessageBase<IndexedMessage, LabelBuilder> implements MessageOrBuilder {
    private static final IndexedMessage DEFAULT_INSTANCE;
    private int index_;
    private int type_;
    private String title_;
    private int version_;

    static {
        IndexedMessage indexedMessage;
        indexedMessage = new IndexedMessage();
        DEFAULT_INSTANCE = indexedMessage;
        GeneratedMessageBase.registerDefaultInstance(IndexedMessage.class, indexedMessage);
    }

    public IndexedMessage() {
        // type_ starts at 2 and title_ as a non-null string, and the default instance carries the
        // same values.
        this.type_ = 2;
        this.title_ = "";
    }

    @Override
    public final Object dynamicMethod(int n, Object object, Object object2) {
        Object[] objects;
        Object object3;
        // After subtracting one: n=1 returns byte 1 at once, n=3 a RawMessageInfo, n=4 a new
        // message, n=5 a LabelBuilder(23), n=6 the default; the rest give null.
        switch (n - 1) {
            default: {
                object3 = null;
                break;
            }
            case 4: {
                object3 = new LabelBuilder(23);
                break;
            }
            case 3: {
                object3 = new IndexedMessage();
                break;
            }
            case 2: {
                objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                // Slot 2 holds OtherValueVerifier.INSTANCE, which makes five entries for four data
                // fields.
                objects[2] = OtherValueVerifier.INSTANCE;
                objects[3] = "";
                objects[4] = "";
                IndexedMessage indexedMessage = DEFAULT_INSTANCE;
                object3 = new RawMessageInfo(indexedMessage, "", objects);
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

    public static IndexedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
