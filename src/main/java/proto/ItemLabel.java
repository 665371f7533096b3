/*
 * Message class holding an int and one String, with a shared default instance registered at class
 * load.
 */
package proto;

public final class ItemLabel extends GeneratedMessageBase<ItemLabel, ServiceSelector> implements MessageOrBuilder {
    private static final ItemLabel DEFAULT_INSTANCE = new ItemLabel();
    private int zbe;
    /**
     * Every new instance, the default included, starts with zbf as the empty string rather than
     * null.
     */
    private String zbf = "";

    static {
        GeneratedMessageBase.registerDefaultInstance(ItemLabel.class, DEFAULT_INSTANCE);
    }

    public static ItemLabel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // proto.GeneratedMessageBase
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes 1, 3, 4, 5 and 6 map to byte 1, the RawMessageInfo, a new ItemLabel, a
        // ServiceSelector and the default; the rest map to null.
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ServiceSelector(22);
                }
                return new ItemLabel();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }
}
