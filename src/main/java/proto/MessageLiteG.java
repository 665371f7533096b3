/*
 * Lite message with a label and a repeated EntryMessage list, both starting empty. The default
 * instance is registered on class load, and dynamicMethod serves the schema, instances and a
 * ComponentMessage builder.
 */
package proto;

public final class MessageLiteG extends GeneratedMessageBase<MessageLiteG, ComponentMessage>
        implements MessageOrBuilder {
    private int bitField0;
    private String label = "";
    private ProtobufList<EntryMessage> entries = (ProtobufList<EntryMessage>) (ProtobufList) EmptyList.EMPTY;

    private static final MessageLiteG DEFAULT_INSTANCE = new MessageLiteG();

    static {
        GeneratedMessageBase.registerDefaultInstance(MessageLiteG.class, DEFAULT_INSTANCE);
    }

    public static MessageLiteG getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        // Op 1 returns byte 1, op 4 a new message, op 5 a ComponentMessage(29) and op 6 the
        // default; op 2 and any unmatched op return null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // EntryMessage.class sits in the third slot, between the string entries, so the
                // schema names the element class of the entries list.
                Object[] valueArr = {"", "", EntryMessage.class, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", valueArr);
            }
            case 3:
                return new MessageLiteG();
            case 4:
                return new ComponentMessage(29);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
