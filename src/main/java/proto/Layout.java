/*
 * Defines an extendable message, built on ExtendableMessageBase rather than GeneratedMessageBase.
 * It has an info sub-message, float geometry, long timing values, a scale and three repeated
 * lists. Unlike most messages here, it keeps an initialized byte that dynamicMethod both reports
 * and updates. A static block registers its default instance.
 */
package proto;

public final class Layout extends ExtendableMessageBase<Layout, LayoutBuilder> {
    private static final Layout DEFAULT_INSTANCE;
    private int bits;
    private LayoutInfo info;
    private float x;
    private float y;
    private float width;
    private float height;
    private float rotation;
    private long start;
    private long end;
    private long elapsed;
    private float scale;
    /**
     * Starts at 2, which is neither 0 nor 1. Code 1 returns 2 until the default branch of
     * dynamicMethod has overwritten it with 0 or 1.
     */
    private byte initialized = 2;
    // 所有列表字段初始都指向同一个空列表
    private ProtoList<LayoutItem> items = (ProtoList<LayoutItem>) (ProtoList) ProtoArrayList.EMPTY_LIST;
    private ProtoList<LayoutEntry> extras = (ProtoList<LayoutEntry>) (ProtoList) items;
    private ProtoList<LayoutEvent> events = (ProtoList<LayoutEvent>) (ProtoList) extras;

    public Layout() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            default:
                // Reached by every code other than 1, 3, 4, 5 and 6. It stores 1 when arg0 is
                // non-null and 0 when null. For example, dynamicMethod(2, someObject, null) leaves
                // initialized at 1.
                initialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 1:
                return initialized;
            case 3:
                // The three classes appear in the same order as the list fields they match:
                // LayoutItem for items, LayoutEntry for extras and LayoutEvent for events.
                Object[] objects = {"", "", "", LayoutItem.class, "", "", "", "", "", LayoutEntry.class, "", LayoutEvent.class, "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new Layout();
            case 5:
                // LayoutBuilder takes no argument here, unlike the int-parameterised builders that
                // the other messages create.
                return new LayoutBuilder();
            case 6:
                return DEFAULT_INSTANCE;
        }
    }

    public static Layout getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        Layout instance = new Layout();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(Layout.class, instance);
    }
}
