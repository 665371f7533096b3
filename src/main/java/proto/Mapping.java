/*
 * Defines a message holding a repeated list of Layout messages. Like Layout, it keeps an
 * initialized byte that starts at 2. Operation code 1 reports it, and any unlisted code sets it
 * from whether arg0 is null. A static block registers its default instance.
 */
package proto;

public final class Mapping extends GeneratedMessageBase<Mapping, Message0> implements MessageOrBuilder {
    private static final Mapping DEFAULT_INSTANCE;
    private byte initialized = 2;
    /**
     * Starts as the shared empty ProtoArrayList list, so a fresh Mapping has no Layout entries.
     */
    private ProtoList<Layout> entries = (ProtoList<Layout>) (ProtoList) ProtoArrayList.EMPTY_LIST;

    public Mapping() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            default:
                // For example, dynamicMethod(0, null, null) sets initialized to 0, and any later
                // code-1 call returns 0 instead of the starting 2.
                initialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 1:
                return initialized;
            case 3:
                Object[] objects = {"", Layout.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new Mapping();
            case 5:
                // The builder type is Message0, built with the int 4.
                return new Message0(4);
            case 6:
                return DEFAULT_INSTANCE;
        }
    }

    public static Mapping getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        Mapping instance = new Mapping();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(Mapping.class, instance);
    }
}
