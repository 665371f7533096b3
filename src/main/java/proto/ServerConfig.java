/*
 * Declares a message built from seven object-typed configuration fields and an int bitmask, with
 * an initialization flag cached per instance. Code 1 reads the flag, any unhandled code rewrites
 * it from arg0, and the default instance is registered at class load.
 */
package proto;

public final class ServerConfig extends GeneratedMessageBase<ServerConfig, ServerConfigBuilder> implements MessageView {
    private static final ServerConfig defaultInstance = new ServerConfig();
    private NetworkSettings network;
    private StorageConfig storage;
    private ProtoLabelledResult logging;
    private SecurityConfig security;
    private SchedulerConfig scheduler;
    private SizeMessage transport;
    private MetricsConfig metrics;
    private int bitmask;
    /**
     * Starts at 2, meaning nothing has been recorded yet, because the default branch only stores 0
     * or 1.
     */
    private byte memoizedIsInitialized = (byte) 2;

    static {
        GeneratedMessageBase.registerDefaultInstance(ServerConfig.class, defaultInstance);
    }

    // method codes: 1 is-initialized, 3 message layout, 4 new instance, 5 new builder, 6 default instance
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] fields = {
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""};
                return new MessageLayout(ServerConfig.defaultInstance, "", fields);
            case 3:
                return new ServerConfig();
            case 4:
                return new ServerConfigBuilder(10);
            case 5:
                return ServerConfig.defaultInstance;
            default:
                // Runs for code 2, for codes above 6 and for zero or negative codes alike, so any
                // of them resets the cached flag.
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
        }
    }

    public static ServerConfig getDefaultInstance() {
        return defaultInstance;
    }
}
