/*
 * Message holding a list of VersionInfo2 records. dynamicMethod answers by number: 1 returns byte
 * 1, 3 builds a RawMessageInfo, 4 a new MessageA, 5 a ComponentMessage built with 22, and 6 the
 * shared default. Any other number returns null.
 */
package proto;

public final class MessageA extends GeneratedMessageBase<MessageA, ComponentMessage> implements MessageOrBuilder {

    /**
     * Starts as the shared ProtoArrayList.EMPTY, cast through the raw type to match the element
     * type.
     */
    private ProtobufList<VersionInfo2> versions = (ProtobufList<VersionInfo2>) (ProtobufList) ProtoArrayList.EMPTY;

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {

            case 1:
                return (byte) 1;

            default:
                return null;

            case 3: {
                Object[] objects = new Object[] {
                        "",
                        VersionInfo2.class,
                };

                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            }

            case 4:
                return new MessageA();

            case 5:
                return new ComponentMessage(22);

            case 6:
                return DEFAULT_INSTANCE;
        }
    }

    public static MessageA getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final MessageA DEFAULT_INSTANCE = new MessageA();

    static {
        // Runs after DEFAULT_INSTANCE is assigned above, because static initializers run in
        // textual order; moving this block earlier would register null.
        registerDefaultInstance(MessageA.class, DEFAULT_INSTANCE);
    }
}
