/*
 * Defines a message with two int fields and a repeated list of FloatTextMessage entries. It
 * answers dynamicMethod operation codes, and its builder is a CatalogBuilder built with 28. The
 * static block creates the shared default instance and registers it with GeneratedMessageBase.
 */
package proto;

public final class Catalog extends GeneratedMessageBase<Catalog, CatalogBuilder> implements MessageOrBuilder {
    private static final Catalog DEFAULT_INSTANCE;
    private int bits;
    private int total;
    /**
     * Starts out pointing at the shared ProtoArrayList.EMPTY_LIST, cast through the raw ProtoList
     * type because that constant is not typed for FloatTextMessage.
     */
    private ProtoList<FloatTextMessage> entries = (ProtoList<FloatTextMessage>) (ProtoList) ProtoArrayList.EMPTY_LIST;

    public Catalog() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            default:
                return null;
            case 1:
                return (byte) 1;
            case 3:
                // FloatTextMessage.class is the only class in the info array, matching the element
                // type of entries.
                Object[] objects = {"", "", FloatTextMessage.class, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new Catalog();
            case 5:
                return new CatalogBuilder(28);
            case 6:
                return DEFAULT_INSTANCE;
        }
    }

    public static Catalog getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        Catalog instance = new Catalog();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(Catalog.class, instance);
    }
}
