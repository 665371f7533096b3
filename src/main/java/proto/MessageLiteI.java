/*
 * Lite message with a LabelMessage config and two repeated lists, of LabelEntry and of
 * ConfigBuilder2. The default instance is registered on class load, and dynamicMethod supplies the
 * schema, instances and a SectionBuilder.
 */
package proto;

public final class MessageLiteI extends GeneratedMessageBase<MessageLiteI, SectionBuilder>
        implements MessageOrBuilder {
    private static final MessageLiteI DEFAULT_INSTANCE = new MessageLiteI();

    private int bitField0;
    private LabelMessage config;
    private ProtobufList<LabelEntry> primary = (ProtobufList<LabelEntry>) (ProtobufList) EmptyList.EMPTY;
    /**
     * Initialized from primary, which field order has already set, so both lists start as the same
     * EmptyList.EMPTY object.
     */
    private ProtobufList<ConfigBuilder2> secondary = (ProtobufList<ConfigBuilder2>) (ProtobufList) primary;

    static {
        GeneratedMessageBase.registerDefaultInstance(MessageLiteI.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        // Op 1 gives byte 1, op 4 a new instance, op 5 a SectionBuilder(0) and op 6 the default;
        // op 2 returns null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // The two element classes follow their string entries, giving LabelEntry and
                // ConfigBuilder2 for the two lists.
                Object[] valueArr = {"", "", "", LabelEntry.class, "", ConfigBuilder2.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", valueArr);
            }
            case 3:
                return new MessageLiteI();
            case 4:
                return new SectionBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static MessageLiteI getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
