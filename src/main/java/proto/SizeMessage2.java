/*
 * Lite message with float width and height plus a bit field; its default instance is built and
 * registered during static initialization.
 */
package proto;

public final class SizeMessage2 extends LiteMessage<SizeMessage2, Message0> implements MessageOrBuilder {
    private static final SizeMessage2 DEFAULT_INSTANCE;
    private float width;
    private float height;
    private int bitField0;

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // For example i = 5 gives case 4 and a new Message0 builder; i = 1 returns byte 1, and i =
        // 2 or unknown codes return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SizeMessage2();
            case 4:
                return new Message0(25);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static SizeMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        SizeMessage2 sizeMessage2 = new SizeMessage2();
        DEFAULT_INSTANCE = sizeMessage2;
        registerDefault(SizeMessage2.class, sizeMessage2);
    }
}
