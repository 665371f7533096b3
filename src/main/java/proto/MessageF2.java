/*
 * Message holding a list of ItemRecord items and a stored byte. Case 1 returns the stored byte,
 * and every unmatched number overwrites it from arg0. Case 3 builds a RawMessageInfo, case 4 a new
 * MessageF2, case 5 a ServiceSelector built with 3, and case 6 the shared default.
 */
package proto;

public final class MessageF2 extends GeneratedMessageBase<MessageF2, ServiceSelector> implements MessageOrBuilder {

    private ProtobufList<ItemRecord> items = (ProtobufList<ItemRecord>) (ProtobufList) ProtoArrayList.EMPTY;
    /**
     * Starts at 2, a value the default branch never writes, so case 1 returns 2 until that branch
     * has run.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {

            case 1:
                // Returns the stored byte rather than a fixed 1, unlike the messages that carry no
                // such field.
                return memoizedIsInitialized;

            default:
                // Any number without its own case lands here: a null arg0 stores 0 and anything
                // else stores 1. For example, dynamicMethod(2, null, null) makes case 1 return 0.
                memoizedIsInitialized = (arg0 == null) ? (byte) 0 : (byte) 1;
                return null;

            case 3: {
                Object[] objects = new Object[] {
                        "",
                        ItemRecord.class,
                };

                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            }

            case 4:
                return new MessageF2();

            case 5:
                return new ServiceSelector(3);

            case 6:
                return DEFAULT_INSTANCE;
        }
    }

    public static MessageF2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final MessageF2 DEFAULT_INSTANCE = new MessageF2();

    static {
        registerDefaultInstance(MessageF2.class, DEFAULT_INSTANCE);
    }
}
