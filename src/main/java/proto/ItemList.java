/*
 * Defines a message that wraps a single repeated list of ListItem values. It answers dynamicMethod
 * operation codes, and a ListBuilder built with 27 serves as its builder. The static block sets up
 * and registers the shared default instance.
 */
package proto;

public final class ItemList extends GeneratedMessageBase<ItemList, ListBuilder> implements MessageOrBuilder {
    private static final ItemList DEFAULT_INSTANCE;
    /**
     * Begins as the shared empty ProtoArrayList list, cast through the raw type, so a new ItemList
     * holds no items.
     */
    private ProtoList<ListItem> items = (ProtoList<ListItem>) (ProtoList) ProtoArrayList.EMPTY_LIST;

    public ItemList() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            default:
                return null;
            case 1:
                return (byte) 1;
            case 3:
                // ListItem.class is the info array's only class, matching the element type of
                // items.
                Object[] objects = {"", ListItem.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new ItemList();
            case 5:
                return new ListBuilder(27);
            case 6:
                return DEFAULT_INSTANCE;
        }
    }

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ItemList instance = new ItemList();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(ItemList.class, instance);
    }
}
