/*
 * Message type for size, scale, rotation, opacity, visibility, z-order and a label, with a cached
 * init byte and one registered default instance. Its constructor gives negative starting values to
 * zIndex, minWidth and minHeight, and dynamicMethod reports the cached byte, builds schema data,
 * creates instances or a ScaleBuilder, or stores a new init state.
 */
package proto;

public final class StyleMessage extends GeneratedMessageBase<StyleMessage, ScaleBuilder> implements MessageLike {
    private static final StyleMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;


    private int bits;
    private int zIndex;
    private float width;
    private float height;
    private float minWidth;
    private float minHeight;
    private float scale;
    private float rotation;
    private float opacity;
    private boolean visible;
    private String label_;

    static {
        StyleMessage styleMessage = new StyleMessage();
        DEFAULT_INSTANCE = styleMessage;
        GeneratedMessageBase.registerDefaultInstance(StyleMessage.class, styleMessage);
    }

    public StyleMessage() {
        this.width = 0.0f;
        this.height = 0.0f;
        // zIndex, minWidth and minHeight start at -1 while the other numbers start at 0, and the
        // default instance carries the same values.
        this.zIndex = -1;
        this.minWidth = -1.0f;
        this.minHeight = -1.0f;
        this.scale = 0.0f;
        this.rotation = 0.0f;
        this.opacity = 0.0f;
        this.visible = false;
        this.label_ = "";
    }


    public static StyleMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int operation, Object input, Object extra) {
        // operation - 1: 0 init state, 2 schema info, 3 new instance, 4 builder, 5 default instance
        switch (operation - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", "", "", "", ""};
                StyleMessage styleMessage = DEFAULT_INSTANCE;
                return new MessageInfoData(styleMessage, "", objArr);
            case 3:
                return new StyleMessage();
            case 4:
                return new ScaleBuilder(8);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any operation not listed in the cases lands here: null input stores 0 and
                // anything else stores 1, replacing the starting 2.
                this.memoizedIsInitialized = input == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
