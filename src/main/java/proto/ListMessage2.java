/*
 * Wraps one AbstractItemList field in a message class whose default instance is created and
 * registered when the class loads. GeneratedMessageBase reaches it through dynamicMethod, which
 * selects its result by integer code.
 */
package proto;

public final class ListMessage2 extends GeneratedMessageBase<ListMessage2, TypeSelector> implements MessageOrBuilder {
    private static final ListMessage2 DEFAULT_INSTANCE;
    private AbstractItemList items_;

    static {
        ListMessage2 listMessage2;
        listMessage2 = new ListMessage2();
        DEFAULT_INSTANCE = listMessage2;
        GeneratedMessageBase.registerDefaultInstance(ListMessage2.class, listMessage2);
    }

    public ListMessage2() {
        // items_ starts as the shared EmptyItemList.EMPTY instead of null.
        this.items_ = EmptyItemList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int n, Object object, Object object2) {
        Object[] objects;
        Object object3;
        // After subtracting one: n=1 gives byte 1, n=3 a RawMessageInfo, n=4 a new message, n=5 a
        // TypeSelector(14), n=6 the default; the rest return null.
        switch (n - 1) {
            default: {
                object3 = null;
                return object3;
            }
            case 4: {
                object3 = new TypeSelector(14);
                return object3;
            }
            case 3: {
                object3 = new ListMessage2();
                return object3;
            }
            case 2: {
                // A single entry for the single field.
                objects = new Object[1];
                objects[0] = "";
                ListMessage2 listMessage2 = DEFAULT_INSTANCE;
                object3 = new RawMessageInfo(listMessage2, "", objects);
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

    public static ListMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
