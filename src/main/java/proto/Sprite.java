/*
 * Message class holding a ProtoSymbol and a SpriteFrame; a static block builds the default
 * instance, stores it and registers it.
 */
package proto;

public final class Sprite extends GeneratedMessageBase<Sprite, LayoutBuilder> implements MessageOrBuilder {
    private static final Sprite DEFAULT_INSTANCE;
    private ProtoSymbol zbe;
    private SpriteFrame zbf;

    static {
        // A local keeps the instance, so the same object is both stored in the final field and
        // registered.
        Sprite sprite = new Sprite();
        DEFAULT_INSTANCE = sprite;
        GeneratedMessageBase.registerDefaultInstance(Sprite.class, sprite);
    }

    public Sprite() {
    }

    @Override // proto.GeneratedMessageBase
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes 1, 3, 4, 5 and 6 return byte 1, the RawMessageInfo, a new Sprite, a LayoutBuilder
        // and the default; any other code returns null.
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new LayoutBuilder(10);
                }
                return new Sprite();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }

    public static Sprite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
