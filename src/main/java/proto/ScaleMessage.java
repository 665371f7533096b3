/*
 * Lite message with a float scale, a nested SettingsMessage and a bit field; unlike its siblings
 * it keeps a mode byte that dynamicMethod reads and writes.
 */
package proto;

public final class ScaleMessage extends LiteMessage<ScaleMessage, ScaleBuilder> implements MessageOrBuilder {
    private static final ScaleMessage DEFAULT_INSTANCE;
    private float scale;
    private SettingsMessage unit;
    private int bitField0;
    /**
     * Starts at 2 and is replaced by 0 or 1 once code 2 runs.
     */
    private byte mode = 2;

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.mode);
            case 1:
            default:
                // Code 2 and any unknown code store 1 when obj is non-null, else 0, then return
                // null.
                this.mode = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ScaleMessage();
            case 4:
                return new ScaleBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static ScaleMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ScaleMessage messageLite = new ScaleMessage();
        DEFAULT_INSTANCE = messageLite;
        registerDefault(ScaleMessage.class, messageLite);
    }
}
