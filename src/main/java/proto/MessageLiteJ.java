/*
 * Lite message with a HeaderMessage header, a Profile footer and a repeated list of RowMessage
 * rows, with presence for the singular parts in bitField0. The default instance is registered on
 * class load, and dynamicMethod serves the schema, instances and builders.
 */
package proto;

public final class MessageLiteJ extends GeneratedMessageBase<MessageLiteJ, StatusBuilder>
        implements MessageOrBuilder {
    private static final MessageLiteJ DEFAULT_INSTANCE = new MessageLiteJ();

    private int bitField0;
    private HeaderMessage header;
    private Profile footer;
    private ProtobufList<RowMessage> rows = (ProtobufList<RowMessage>) (ProtobufList) EmptyList.EMPTY;

    static {
        GeneratedMessageBase.registerDefaultInstance(MessageLiteJ.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        // Op 1 returns byte 1, op 3 a schema whose third entry is RowMessage.class, op 4 a new
        // message, op 5 a StatusBuilder(1) and op 6 the default. Op 2 returns null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] valueArr = {"", "", RowMessage.class, "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", valueArr);
            }
            case 3:
                return new MessageLiteJ();
            case 4:
                return new StatusBuilder(1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static MessageLiteJ getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
