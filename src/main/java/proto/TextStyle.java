package proto;

/**
 * Defines a text-style message with a boolean flag and several int fields for kind, mode,
 * direction, weight and decoration. It also has a visibility flag and two string fields. It
 * answers dynamicMethod operation codes with a StyleBuilder built with 1 as its builder, and a
 * static block registers its default instance.
 */
public final class TextStyle extends GeneratedMessageBase<TextStyle, StyleBuilder> implements MessageOrBuilder {
    private static final TextStyle DEFAULT_INSTANCE;
    private int bits;
    private boolean enabled;
    private int kind;
    private int mode;
    private int direction;
    private int weight;
    private int decoration;
    /**
     * visible starts true, unlike enabled, which starts false.
     */
    private boolean visible = true;
    private String fontName = "";
    private String text = "";

    public TextStyle() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            default:
                return null;
            case 1:
                return (byte) 1;
            case 3:
                // Holds five verifier objects: one TextKindVerifier, one TextModeVerifier, then
                // ZeroToThreeChecker three times, each separated by strings.
                Object[] objects = {"", "", "", TextKindVerifier.INSTANCE, "", "", TextModeVerifier.INSTANCE, "", ZeroToThreeChecker.INSTANCE, "", ZeroToThreeChecker.INSTANCE, "", ZeroToThreeChecker.INSTANCE, "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new TextStyle();
            case 5:
                return new StyleBuilder(1);
            case 6:
                return DEFAULT_INSTANCE;
        }
    }

    public static TextStyle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        TextStyle instance = new TextStyle();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(TextStyle.class, instance);
    }
}
