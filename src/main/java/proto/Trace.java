/*
 * Message class with a long, two nested messages and a list of FloatTextMessage items; its default
 * instance is registered at class load.
 */
package proto;

public final class Trace extends GeneratedMessageBase<Trace, RecordBuilder> implements MessageOrBuilder {
    private static final Trace DEFAULT_INSTANCE = new Trace();
    private int zbe;
    private long zbf;
    private TraceMeta zbg;
    private Counters zbh;
    /**
     * Starts as the shared ProtoArrayList.EMPTY, so every new instance begins pointing at that one
     * list object.
     */
    private ProtobufList<FloatTextMessage> zbi = (ProtobufList<FloatTextMessage>) (ProtobufList) ProtoArrayList.EMPTY;

    static {
        GeneratedMessageBase.registerDefaultInstance(Trace.class, DEFAULT_INSTANCE);
    }

    public static Trace getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // proto.GeneratedMessageBase
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Unhandled codes, including 2, return null.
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
                    return new RecordBuilder(23);
                }
                return new Trace();
            }
            // Alongside the strings, the info array carries FloatTextMessage.class, which matches
            // zbi's element type.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", FloatTextMessage.class, ""});
        }
        return (byte) 1;
    }
}
