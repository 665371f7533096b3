/*
 * Message type with mode, quality, maxSize, width and an int list, given non-zero defaults by its
 * constructor, plus a shared default instance and a static IndexedConverter. dynamicMethod
 * supplies the base class with its init flag, schema data that includes the StrictCodes and
 * NonFatalErrorCodes singletons, new instances, a LayoutSelector builder or the default.
 */
package proto;

import convert.IndexedConverter;

public final class LayoutMessage extends GeneratedMessageBase<LayoutMessage, LayoutSelector> implements MessageLike {
    private static final ConverterPair<Integer, Object> CONVERTER;
    private static final LayoutMessage DEFAULT_INSTANCE;
    private int bits;
    private int maxSize_;
    private int mode_;
    private int quality_;
    private ProtoIntList values_;
    private int width_;

    static {
        LayoutMessage layoutMessage = new LayoutMessage();
        DEFAULT_INSTANCE = layoutMessage;
        GeneratedMessageBase.registerDefaultInstance(LayoutMessage.class, layoutMessage);
        // The converter is assigned after the default instance is built, so during that first
        // constructor call CONVERTER is still null.
        CONVERTER = new IndexedConverter(2);
    }

    /**
     * Every instance, the default included, starts with mode 1, quality 4 and maxSize 240 rather
     * than zero, while bits and width start at 0 and values on the shared empty int list.
     */
    public LayoutMessage() {
        ProtoIntList intList = ProtoIntArrayList.EMPTY_LIST;
        this.bits = 0;
        this.mode_ = 1;
        this.quality_ = 4;
        this.maxSize_ = 240;
        this.width_ = 0;
        this.values_ = intList;
    }

    public static LayoutMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int operation, Object input, Object extra) {
        // operation - 1: 0 init state, 2 schema info, 3 new instance, 4 builder, 5 default instance
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = {"", "", StrictCodes.INSTANCE, "", "", "", "", NonFatalErrorCodes.INSTANCE};
                LayoutMessage layoutMessage = DEFAULT_INSTANCE;
                return new MessageInfoData(layoutMessage, "", objArr);
            case 3:
                return new LayoutMessage();
            case 4:
                return new LayoutSelector(24);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

}
