/*
 * Message type with a string field and an Endpoint field. Its operation switch returns a constant
 * 1 for operation 1, three-entry schema info, new instances, a TypeSelector(1) builder and the
 * default instance. The static block builds that default once, registers it with
 * GeneratedMessageBase and keeps it for getDefaultInstance.
 */
package proto;

public final class LabelMessage extends GeneratedMessageBase<LabelMessage, TypeSelector> implements MessageOrBuilder {
    public LabelMessage() {
        // nameValue starts non-null, while ownerMessage stays null after construction.
        this.nameValue = "";
    }

    private int bitField0;
    private String nameValue;
    private Endpoint ownerMessage;

    // Dispatches on the requested operation; unknown operations return null.
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // methodToInvoke 2, any value of 7 or higher, and 0 or below all fall through to default.
        return switch (methodToInvoke - 1) {
            case 0 -> (byte) 1;
            case 2 -> {
                Object[] objects = {
                    "",
                    "",
                    ""
                };
                LabelMessage defaultInstance = DEFAULT_INSTANCE;
                String info = "";
                yield new MessageSchemaInfo(defaultInstance,
                    info,
                    objects);
            }
            case 3 -> new LabelMessage();
            case 4 -> new TypeSelector(1);
            case 5 -> DEFAULT_INSTANCE;
            default -> null;
        };
    }

    private static final LabelMessage DEFAULT_INSTANCE;

    static {
        LabelMessage defaultInstance = new LabelMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(LabelMessage.class, defaultInstance);
    }

    public static LabelMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
