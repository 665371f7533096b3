/*
 * Message class with many ints, floats and Strings, plus two String lists and four float lists;
 * its default instance is registered at class load.
 */
package proto;

public final class PageStyle extends GeneratedMessageBase<PageStyle, ScaleBuilder> implements MessageOrBuilder {
    private static final PageStyle DEFAULT_INSTANCE = new PageStyle();
    private int zbe;
    private int zbf;
    private int zbg;
    private float zbh;
    private float zbi;
    private int zbj;
    private int zbk;
    private int zbl;
    private int zbm;
    private int zbn;
    private float zbp;
    private float zbr;
    private String zbo = "";
    private String zbq = "";
    /**
     * The double cast lets the untyped shared EMPTY list be stored as a ProtobufList<String>.
     */
    private ProtobufList<String> zbs = (ProtobufList<String>) (ProtobufList) ProtoArrayList.EMPTY;
    private FloatList zbt = ProtoFloatArrayList.EMPTY;
    /**
     * Field initializers run in declaration order, so zbu, zbv, zbw and zbx copy fields that are
     * already set, and each list slot starts as a shared EMPTY instance. For example, zbt is
     * EMPTY, zbu = zbt gives EMPTY, and zbw = zbu gives EMPTY.
     */
    private FloatList zbu = zbt;
    private ProtobufList<String> zbv = zbs;
    private FloatList zbw = zbu;
    private FloatList zbx = zbw;

    static {
        GeneratedMessageBase.registerDefaultInstance(PageStyle.class, DEFAULT_INSTANCE);
    }

    public static PageStyle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // proto.GeneratedMessageBase
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Only codes 1, 3, 4, 5 and 6 get a result; others return null.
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
                    return new ScaleBuilder(7);
                }
                return new PageStyle();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
        }
        return (byte) 1;
    }
}
