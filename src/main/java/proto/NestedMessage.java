/*
 * Message type holding a boolean and seven nested message fields of distinct types, all left at
 * Java defaults by the constructor. Its operation switch returns a constant 1 for operation 1,
 * nine-entry schema info, new instances, a MessageFactory27(25) builder and the default instance.
 * The static block creates that default once and registers it with GeneratedMessageBase.
 */
package proto;

public final class NestedMessage extends GeneratedMessageBase<NestedMessage, MessageFactory27> implements MessageOrBuilder {
    public NestedMessage() {
    }

    private int bitField0;
    private boolean enabled;
    private Toggle extraSpec;
    private NoteMessage layoutSpec;
    private RateLimit nameSpec;
    private OptionSpec optionSpec;
    private ItemListMessage metaSpec;
    private ListEntryMessage typeSpec;
    private SizeSpec sizeSpec;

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
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                };
                NestedMessage defaultInstance = DEFAULT_INSTANCE;
                String info = "";
                yield new MessageSchemaInfo(defaultInstance,
                    info,
                    objects);
            }
            case 3 -> new NestedMessage();
            // MessageFactory27 is shared with IntMessageRef, which passes 28 instead of 25.
            case 4 -> new MessageFactory27(25);
            case 5 -> DEFAULT_INSTANCE;
            default -> null;
        };
    }

    private static final NestedMessage DEFAULT_INSTANCE;

    static {
        NestedMessage defaultInstance = new NestedMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(NestedMessage.class, defaultInstance);
    }

    public static NestedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
