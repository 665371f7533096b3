/*
 * A message with one repeated field of MessageLiteI, starting as the shared empty list, whose
 * default instance is registered in the static block.
 */
package proto;

public final class ProtoRecordB extends GeneratedMessageBase<ProtoRecordB, Message0> implements MessageOrBuilder {
    private static final ProtoRecordB DEFAULT_INSTANCE = new ProtoRecordB();
    private ProtobufList<MessageLiteI> itemsField_ = (ProtobufList<MessageLiteI>) (ProtobufList) EmptyList.EMPTY;

    @Override
    public final Object dynamicMethod(int methodId, Object arg1, Object arg2) {
        // Id 1 always answers 1; 3 returns a RawMessageInfo naming MessageLiteI, 4 a new message,
        // 5 a Message0 built with 0, 6 the default instance, and other ids null.
        int index = methodId - 1;
        if (index != 0) {
            if (index == 2) {
                Object[] objects = {"", MessageLiteI.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            } else if (index == 3) {
                return new ProtoRecordB();
            } else {
                if (index == 4) {
                    return new Message0(0);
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
        GeneratedMessageBase.registerDefaultInstance(ProtoRecordB.class, DEFAULT_INSTANCE);
    }

    public static ProtoRecordB getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
