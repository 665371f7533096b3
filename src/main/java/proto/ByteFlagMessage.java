/*
 * Message type whose operation switch exposes a per-instance byte flag, builds schema info,
 * creates new instances or a CdMessageLite(6) builder, and returns the default instance. The
 * static block creates that default instance once and registers it. Operation 1 reads flagsByte,
 * which starts at 2 and is overwritten by the default branch.
 */
package proto;

public final class ByteFlagMessage extends GeneratedMessageBase<ByteFlagMessage, CdMessageLite> implements MessageOrBuilder {
    public ByteFlagMessage() {
        // Starts at 2, a value the default branch never writes, since it stores only 0 or 1.
        this.flagsByte = 2;
        this.valueSource = IntListImpl.EMPTY;
    }

    private int bitField0;
    private byte flagsByte;
    private StyleConfig header;
    private IntegerSource valueSource;

    // Dispatches on the requested operation; any other operation stores the flag and returns null.
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Subtracting 1 maps methodToInvoke 1 to case 0 and 6 to case 5; 2 has no case, so it
        // lands in default and sets the flag from arg0.
        return switch (methodToInvoke - 1) {
            case 0 -> flagsByte;
            case 2 -> {
                Object[] objects = {
                    "",
                    "",
                    ""
                };
                ByteFlagMessage defaultInstance = DEFAULT_INSTANCE;
                String info = "";
                yield new MessageSchemaInfo(defaultInstance,
                    info,
                    objects);
            }
            case 3 -> new ByteFlagMessage();
            case 4 -> new CdMessageLite(6);
            case 5 -> DEFAULT_INSTANCE;
            default -> {
                this.flagsByte = (byte) ((arg0 == null) ? 0 : 1);
                yield null;
            }
        };
    }

    private static final ByteFlagMessage DEFAULT_INSTANCE;

    static {
        ByteFlagMessage defaultInstance = new ByteFlagMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ByteFlagMessage.class, defaultInstance);
    }

    public static ByteFlagMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
