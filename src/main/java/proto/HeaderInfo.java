/*
 * Declares a message of three integer fields for the shared runtime, exposed through a registered
 * default instance and the coded dynamicMethod switch.
 */
package proto;

public final class HeaderInfo extends GeneratedMessageBase<HeaderInfo, HeaderInfoBuilder> implements MessageView {
    private static final HeaderInfo defaultInstance = new HeaderInfo();
    private int major;
    private int minor;
    private int patch;

    static {
        GeneratedMessageBase.registerDefaultInstance(HeaderInfo.class, defaultInstance);
    }

    // method codes: 1 is-initialized, 3 message layout, 4 new instance, 5 new builder, 6 default instance
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Subtracting one shifts every code down, so case 0 answers code 1; code 2 and any
        // unlisted code fall to default and get null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Three entries, matching the three integer fields.
                Object[] fields = {
                    "",
                    "",
                    ""};
                return new MessageLayout(HeaderInfo.defaultInstance, "", fields);
            case 3:
                return new HeaderInfo();
            case 4:
                return new HeaderInfoBuilder(7);
            case 5:
                return HeaderInfo.defaultInstance;
            default:
                return null;
        }
    }

    public static HeaderInfo getDefaultInstance() {
        return defaultInstance;
    }
}
