/*
 * Message type with an int field and a nested InnerMessage field, both left at Java defaults by
 * the constructor. Its operation switch returns a constant 1 for operation 1, three-entry schema
 * info, new instances, a MessageFactory27 builder and the shared default instance, which the
 * static block creates and registers once.
 */
package proto;

public final class IntMessageRef extends GeneratedMessageBase<IntMessageRef, MessageFactory27> implements MessageOrBuilder {
    public IntMessageRef() {
    }

    private int bitField0;
    private int countValue;
    private InnerMessage innerMessage;

    // Dispatches on the requested operation; unknown operations return null.
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        return switch (methodToInvoke - 1) {
            case 0 -> (byte) 1;
            case 2 -> {
                Object[] objects = {
                    "",
                    "",
                    ""
                };
                IntMessageRef defaultInstance = DEFAULT_INSTANCE;
                String info = "";
                yield new MessageSchemaInfo(defaultInstance,
                    info,
                    objects);
            }
            case 3 -> new IntMessageRef();
            // NestedMessage also builds through MessageFactory27, passing 25 where this class
            // passes 28.
            case 4 -> new MessageFactory27(28);
            case 5 -> DEFAULT_INSTANCE;
            default -> null;
        };
    }

    private static final IntMessageRef DEFAULT_INSTANCE;

    static {
        IntMessageRef defaultInstance = new IntMessageRef();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(IntMessageRef.class, defaultInstance);
    }

    public static IntMessageRef getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
