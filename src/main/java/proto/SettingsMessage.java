/*
 * Extendable message carrying a large settings record (limits, timeouts, retries, rates, flags,
 * nested policy and strategy parts, and a list of string tags). It caches its initialization
 * state. The default instance is registered on class load, and dynamicMethod hands out that cache,
 * the schema, new instances and a SchemaProviderA builder.
 */
package proto;

public final class SettingsMessage extends ExtendableMessageBase<SettingsMessage, SchemaProviderA> {
    private ConfigBuilder2 config;
    private int limit;
    private int bitField0;
    private OptionsMessage options;
    private String name = "";
    private StrategyMessage strategy;
    private BackoffMessage backoff;
    private WindowMessage window;
    private float threshold;
    /**
     * Instance initializers run in the constructor, so every instance, DEFAULT_INSTANCE included,
     * starts with timeout 10, retries 1, rate 0.3 and maxRetries 1, even though these fields sit
     * around the static field.
     */
    private int timeout = 10;
    private int retries = 1;
    private float rate = 0.3F;
    private boolean strict;
    private boolean verbose;
    private int level;
    private int version;
    private PolicyMessage policy;
    private boolean flagOne;
    private boolean flagTwo;
    private boolean flagThree;

    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();

    private ProtobufList<String> tags = (ProtobufList<String>) (ProtobufList) EmptyList.EMPTY;
    private int maxRetries = 1;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageBase.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        switch (op - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2: {
                // The last of the twenty-three entries is FlagCheckOne.INSTANCE, which accepts
                // only 0, 1 and 2.
                Object[] valueArr = {"", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", FlagCheckOne.INSTANCE};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", valueArr);
            }
            case 3:
                return new SettingsMessage();
            case 4:
                return new SchemaProviderA(1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // The test is written the other way round from the sibling messages but has the
                // same effect: non-null arg0 stores 1 and null stores 0. Op 2 arrives here.
                memoizedIsInitialized = (arg0 != null ? (byte) 1 : (byte) 0);
                return null;
        }
    }
}
