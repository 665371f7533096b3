/*
 * Message type with a typeId_ field beside an Object-typed value and a NestedFieldInfo field; its
 * schema info lists the MessageLiteC and EnumMessage classes after four strings. The operation
 * switch returns a constant 1 for operation 1, new instances, a ServiceSelector(20) builder and
 * the default instance, which the static block creates and registers once.
 */
package proto;

public final class TypedRefMessage extends GeneratedMessageBase<TypedRefMessage, ServiceSelector> implements MessageOrBuilder {
    public TypedRefMessage() {
        // The explicit 0 matches Java's default for an int, so typeId_ starts with the same value
        // either way.
        this.typeId_ = 0;
    }

    private int bitField0;
    private int typeId_;
    private Object objectValue_;
    private NestedFieldInfo messageValue_;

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
                    MessageLiteC.class,
                    EnumMessage.class
                };
                TypedRefMessage defaultInstance = DEFAULT_INSTANCE;
                String info = "";
                yield new MessageSchemaInfo(defaultInstance,
                    info,
                    objects);
            }
            case 3 -> new TypedRefMessage();
            case 4 -> new ServiceSelector(20);
            case 5 -> DEFAULT_INSTANCE;
            default -> null;
        };
    }

    private static final TypedRefMessage DEFAULT_INSTANCE;

    static {
        TypedRefMessage defaultInstance = new TypedRefMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(TypedRefMessage.class, defaultInstance);
    }

    public static TypedRefMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
