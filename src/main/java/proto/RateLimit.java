/*
 * Declares a three-field message type for the shared runtime, with a StatusBuilder as its builder
 * and a registered default instance.
 */
package proto;

public final class RateLimit extends GeneratedMessageBase<RateLimit, StatusBuilder> implements MessageView {
    private static final RateLimit defaultInstance = new RateLimit();
    private long windowMillis;
    private int bucket;
    /**
     * The initializer runs on every construction, so the default instance and each new instance
     * from code 4 start at 0.5, not 0.
     */
    private float threshold = 0.5F;

    static {
        GeneratedMessageBase.registerDefaultInstance(RateLimit.class, defaultInstance);
    }

    // method codes: 1 is-initialized, 3 message layout, 4 new instance, 5 new builder, 6 default instance
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Three entries, one per instance field.
                Object[] fields = {
                    "",
                    "",
                    ""};
                return new MessageLayout(RateLimit.defaultInstance, "", fields);
            case 3:
                return new RateLimit();
            case 4:
                return new StatusBuilder(15);
            case 5:
                return RateLimit.defaultInstance;
            default:
                return null;
        }
    }

    public static RateLimit getDefaultInstance() {
        return defaultInstance;
    }
}
