/*
 * A message of four int fields and one string, registered as its class's default instance in the
 * static block.
 */
package proto;

public final class ProtoRecordA extends GeneratedMessageBase<ProtoRecordA, CdMessageLite> implements MessageOrBuilder {
    private static final ProtoRecordA DEFAULT_INSTANCE = new ProtoRecordA();
    private int heightField_;
    private int leftField_;
    private String labelField_ = "";
    private int topField_;
    private int widthField_;

    @Override
    public final Object dynamicMethod(int methodId, Object arg1, Object arg2) {
        // Id 1 always answers 1; 3 gives a RawMessageInfo over the default instance, 4 a new
        // message, 5 a CdMessageLite made with 3, 6 the default instance, and other ids null.
        int index = methodId - 1;
        if (index != 0) {
            if (index == 2) {
                // Besides the string entries, the array carries the ModeVerifier and
                // TypeUrlVerifier singletons.
                Object[] objects = {"", "", ModeVerifier.INSTANCE, "", TypeUrlVerifier.INSTANCE, "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            } else if (index == 3) {
                return new ProtoRecordA();
            } else {
                if (index == 4) {
                    return new CdMessageLite(3);
                }
                if (index != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
        } else {
            return (byte) 1;
        }
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoRecordA.class, DEFAULT_INSTANCE);
    }

    public static ProtoRecordA getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
