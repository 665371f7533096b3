/*
 * A message of two int fields whose default instance is registered once in the static block and
 * shared through getDefaultInstance.
 */
package proto;

public final class ProtoRecordC extends GeneratedMessageBase<ProtoRecordC, ComponentMessage> implements MessageOrBuilder {
    private static final ProtoRecordC DEFAULT_INSTANCE = new ProtoRecordC();
    private int firstField_;
    private int secondField_;

    @Override
    public final Object dynamicMethod(int methodId, Object arg1, Object arg2) {
        // Id 1 always answers 1, 3 returns a RawMessageInfo over the default instance, 4 a new
        // message, 5 a ComponentMessage built with 1, and 6 the default instance; any other id
        // yields null.
        int index = methodId - 1;
        if (index != 0) {
            if (index == 2) {
                Object[] objects = {"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            } else if (index == 3) {
                return new ProtoRecordC();
            } else {
                if (index == 4) {
                    return new ComponentMessage(1);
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
        GeneratedMessageBase.registerDefaultInstance(ProtoRecordC.class, DEFAULT_INSTANCE);
    }

    public static ProtoRecordC getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
