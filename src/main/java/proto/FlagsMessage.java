/*
 * Lite message holding mostly boolean flags plus a float, an int, a Margin and a Padding, with a
 * presence bit field; its single default instance is created and registered at class load.
 */
package proto;

public final class FlagsMessage extends LiteMessage<FlagsMessage, CdMessageLite> implements MessageOrBuilder {
    private static final FlagsMessage DEFAULT_INSTANCE;
    /**
     * Only active starts true; every other flag defaults to false.
     */
    private boolean active = true;
    private boolean enabled;
    private boolean visible;
    private boolean locked;
    private boolean selected;
    private boolean pinned;
    private boolean hidden;
    private float opacity;
    private boolean expanded;
    private boolean checked;
    private boolean focused;
    private boolean dirty;
    private int count;
    private boolean required;
    private Margin margin;
    private Padding padding;
    private int bitField0;

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Shifts the operation code to zero-based: for example i = 4 gives case 3 and a fresh
        // FlagsMessage, i = 5 a CdMessageLite builder, i = 6 the default instance; unknown codes
        // return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new FlagsMessage();
            case 4:
                return new CdMessageLite(5);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static FlagsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        FlagsMessage messageLite = new FlagsMessage();
        DEFAULT_INSTANCE = messageLite;
        registerDefault(FlagsMessage.class, messageLite);
    }
}
