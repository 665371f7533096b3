/*
 * Lite message with start and size integers, a list of int codes, a StyleConfig header and a
 * title, plus a cached initialization byte. The default instance is registered on class load, and
 * dynamicMethod answers the cache, the schema, instances and a ConfigurableMessageLite builder.
 */
package proto;

public final class MessageLiteH extends GeneratedMessageBase<MessageLiteH, ConfigurableMessageLite>
        implements MessageOrBuilder {
    private int bitField0;
    private int start;
    private int size;
    private IntegerSource codes = IntegerArraySource.EMPTY;
    private StyleConfig header;
    private String title = "";
    /**
     * Begins at 2; op 1 returns it as is, and the default branch replaces it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    private static final MessageLiteH DEFAULT_INSTANCE = new MessageLiteH();

    static {
        GeneratedMessageBase.registerDefaultInstance(MessageLiteH.class, DEFAULT_INSTANCE);
    }

    public static MessageLiteH getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        switch (op - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2: {
                // Seven schema entries, where the last slot holds FlagCheckFour.INSTANCE rather
                // than a string.
                Object[] valueArr = {"", "", "", "", "", "", FlagCheckFour.INSTANCE};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", valueArr);
            }
            case 3:
                return new MessageLiteH();
            case 4:
                return new ConfigurableMessageLite(8);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Op 2 lands here through case 1 having no branch. Null arg0 stores 0, anything
                // else stores 1, and null is returned.
                memoizedIsInitialized = (arg0 == null ? (byte) 0 : (byte) 1);
                return null;
        }
    }
}
