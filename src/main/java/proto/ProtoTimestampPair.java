/*
 * A message of two long and two int fields, registered as the default instance in the static
 * block.
 */
package proto;

public final class ProtoTimestampPair extends GeneratedMessageBase<ProtoTimestampPair, TypeSelector> implements MessageOrBuilder {
    private static final ProtoTimestampPair DEFAULT_INSTANCE = new ProtoTimestampPair();
    private long endTimeField_;
    private int heightField_;
    private long startTimeField_;
    private int widthField_;

    @Override
    public final Object dynamicMethod(int methodId, Object arg1, Object arg2) {
        // Id 1 always answers 1 since no flag is stored; 3 returns a RawMessageInfo with a
        // four-entry array, 4 a new message, 5 a TypeSelector built with 8, 6 the default
        // instance, and other ids null.
        int index = methodId - 1;
        if (index != 0) {
            if (index == 2) {
                Object[] objects = {"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            } else if (index == 3) {
                return new ProtoTimestampPair();
            } else {
                if (index == 4) {
                    return new TypeSelector(8);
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
        GeneratedMessageBase.registerDefaultInstance(ProtoTimestampPair.class, DEFAULT_INSTANCE);
    }

    public static ProtoTimestampPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
