/*
 * Message type with int, boolean, list and nested-message fields. Its operation switch returns a
 * constant 1 for operation 1, yields schema info that lists ProtoRecordA as the item class, and
 * creates new instances or a ConfigurableMessageLite(5) builder. The static block builds one
 * default instance, registers it with GeneratedMessageBase and stores it for getDefaultInstance
 * and operation 6.
 */
package proto;

public final class ExtendedMessage extends GeneratedMessageBase<ExtendedMessage, ConfigurableMessageLite> implements MessageOrBuilder {
    public ExtendedMessage() {
        // The shared empty list is cast through raw ProtobufList to the element type, so every new
        // instance starts pointing at the same ProtobufListImpl.EMPTY object.
        this.itemList = (ProtobufList<ProtoRecordA>) (ProtobufList) ProtobufListImpl.EMPTY;
        // labelValue starts at 1 rather than 0, while the other int and boolean fields keep Java's
        // zero defaults.
        this.labelValue = 1;
    }

    private int bitField0;
    private int levelValue;
    private ProtobufList<ProtoRecordA> itemList;
    private boolean readyFlag;
    private int countValue;
    private int flagsValue;
    private int labelValue;
    private boolean activeFlag;
    private ConfigBuilder2 configMessage;

    // Dispatches on the requested operation; unknown operations return null.
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        return switch (methodToInvoke - 1) {
            case 0 -> (byte) 1;
            case 2 -> {
                Object[] objects = {
                    "",
                    "",
                    "",
                    ProtoRecordA.class,
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                };
                ExtendedMessage defaultInstance = DEFAULT_INSTANCE;
                String info = "";
                yield new MessageSchemaInfo(defaultInstance,
                    info,
                    objects);
            }
            case 3 -> new ExtendedMessage();
            case 4 -> new ConfigurableMessageLite(5);
            case 5 -> DEFAULT_INSTANCE;
            default -> null;
        };
    }

    private static final ExtendedMessage DEFAULT_INSTANCE;

    static {
        ExtendedMessage defaultInstance = new ExtendedMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ExtendedMessage.class, defaultInstance);
    }

    public static ExtendedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
