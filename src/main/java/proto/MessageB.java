/*
 * Message holding a list of EntryRecord items. dynamicMethod returns byte 1 for 1, a
 * RawMessageInfo for 3, a fresh MessageB for 4, a ComponentMessage built with 26 for 5, and the
 * shared default for 6. Any other number returns null.
 */
package proto;

public final class MessageB extends GeneratedMessageBase<MessageB, ComponentMessage> implements MessageOrBuilder {

    /**
     * Every new instance starts with the shared ProtoArrayList.EMPTY, not its own list.
     */
    private ProtobufList<EntryRecord> records = (ProtobufList<EntryRecord>) (ProtobufList) ProtoArrayList.EMPTY;

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {

            case 1:
                return (byte) 1;

            default:
                return null;

            case 3: {
                // EntryRecord.class in this array is the element type of the records list.
                Object[] objects = new Object[] {
                        "",
                        EntryRecord.class,
                };

                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            }

            case 4:
                return new MessageB();

            case 5:
                return new ComponentMessage(26);

            case 6:
                return DEFAULT_INSTANCE;
        }
    }

    public static MessageB getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final MessageB DEFAULT_INSTANCE = new MessageB();

    static {
        // Must follow the DEFAULT_INSTANCE initializer in source order, or null would be
        // registered.
        registerDefaultInstance(MessageB.class, DEFAULT_INSTANCE);
    }
}
