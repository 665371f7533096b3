package proto;

/**
 * Defines a message with an int bits field, int kind and flags fields, and a repeated list of
 * SizeMessage2 points. It answers dynamicMethod operation codes, with a ScaleBuilder built with 2
 * as its builder. The static block registers the shared default instance.
 */
public final class Shape extends GeneratedMessageBase<Shape, ScaleBuilder> implements MessageOrBuilder {
    private static final Shape DEFAULT_INSTANCE;
    private int bits;
    private int kind;
    private int flags;
    /**
     * Begins as the shared empty ProtoArrayList list, so a new Shape has no points.
     */
    private ProtoList<SizeMessage2> points = (ProtoList<SizeMessage2>) (ProtoList) ProtoArrayList.EMPTY_LIST;

    public Shape() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            default:
                return null;
            case 1:
                return (byte) 1;
            case 3:
                // Holds three non-string objects: SizeMessage2.class, which matches the element
                // type of points, and the ShapeKindVerifier and ShapeFlagVerifier instances.
                Object[] objects = {"", "", SizeMessage2.class, "", ShapeKindVerifier.INSTANCE, "", ShapeFlagVerifier.INSTANCE};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new Shape();
            case 5:
                return new ScaleBuilder(2);
            case 6:
                return DEFAULT_INSTANCE;
        }
    }

    public static Shape getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        Shape instance = new Shape();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(Shape.class, instance);
    }
}
