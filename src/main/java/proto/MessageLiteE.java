/*
 * Lite message with primary, secondary, tertiary and settings parts that caches its initialization
 * state. The default instance is registered on class load, and dynamicMethod reads and writes the
 * cache besides serving the schema, instances and a ComponentMessage builder.
 */
package proto;

public final class MessageLiteE extends GeneratedMessageBase<MessageLiteE, ComponentMessage>
        implements MessageOrBuilder {
    private NestedFieldInfo secondary;
    private NestedFieldInfo tertiary;
    private SettingsMessage settings;
    /**
     * Starts at 2; op 1 returns this byte, and the default branch overwrites it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private int bitField0;
    private PrimaryMessage primary;

    private static final MessageLiteE DEFAULT_INSTANCE = new MessageLiteE();

    static {
        GeneratedMessageBase.registerDefaultInstance(MessageLiteE.class, DEFAULT_INSTANCE);
    }

    public static MessageLiteE getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        switch (op - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2: {
                Object[] valueArr = {"", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", valueArr);
            }
            case 3:
                return new MessageLiteE();
            case 4:
                return new ComponentMessage(24);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Reached for op 2 and for any op above 6. A non-null arg0 stores 1, null stores
                // 0, and the call returns null, so a later op 1 reports the stored value.
                memoizedIsInitialized = (arg0 == null ? (byte) 0 : (byte) 1);
                return null;
        }
    }
}
