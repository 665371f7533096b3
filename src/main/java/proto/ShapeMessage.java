/*
 * Message with a single repeated float field, values_, held in a FloatList that starts as
 * FloatListImpl.EMPTY; its schema array has one entry and its builder is MiscBuilder(10).
 */
package proto;

public final class ShapeMessage extends GeneratedMessageBase<ShapeMessage, MiscBuilder> implements MessageOrBuilder {
    private static final ShapeMessage DEFAULT_INSTANCE = new ShapeMessage();
    private FloatList values_ = FloatListImpl.EMPTY;

    static {
        GeneratedMessageBase.registerDefaultInstance(ShapeMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Code 1 always answers 1, since this type keeps no memoized initialization byte.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ShapeMessage();
            case 4:
                return new MiscBuilder(10);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ShapeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
