/*
 * Message type with a float scale and a byte payload, both empty by default, plus one registered
 * default instance. dynamicMethod returns the init flag 1, schema data with three entries, fresh
 * instances, an ItemSelector builder or the default.
 */
package proto;

public final class SizeMessage extends GeneratedMessageBase<SizeMessage, ItemSelector> implements MessageLike {
    private static final SizeMessage DEFAULT_INSTANCE;
    private int bits;
    private float scale;
    private ByteSource payload;

    static {
        SizeMessage sizeMessage = new SizeMessage();
        DEFAULT_INSTANCE = sizeMessage;
        GeneratedMessageBase.registerDefaultInstance(SizeMessage.class, sizeMessage);
    }

    /**
     * This also runs for the default instance in the static block, before getDefaultInstance can
     * return it, so the shared default carries these same starting values.
     */
    public SizeMessage() {
        ByteSource byteSource = ByteSource.EMPTY;
        this.bits = 0;
        this.payload = byteSource;
        this.scale = 0.0f;
    }

    public static SizeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int operation, Object input, Object extra) {
        // operation - 1: 0 init state, 2 schema info, 3 new instance, 4 builder, 5 default instance
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                SizeMessage sizeMessage2 = DEFAULT_INSTANCE;

                return new MessageInfoData(sizeMessage2, "", objArr);
            case 3:
                return new SizeMessage();
            case 4:
                // Selector 14 goes to the builder, and unmatched operations give null.
                return new ItemSelector(14);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

}
