/*
 * Declares a four-field message type whose default instance is created and registered once at
 * class load, and whose runtime operations are served by code through dynamicMethod.
 */
package proto;

public final class PingRequest extends GeneratedMessageBase<PingRequest, TypeSelector> implements MessageView {
    private static final PingRequest defaultInstance = new PingRequest();
    private int interval;
    private String token = "";
    private int retries;
    private int sequence;

    static {
        GeneratedMessageBase.registerDefaultInstance(PingRequest.class, defaultInstance);
    }

    // method codes: 1 is-initialized, 3 message layout, 4 new instance, 5 new builder, 6 default instance
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                // A constant 1 means every instance counts as initialized; no flag is stored or
                // updated, unlike ServerConfig.
                return (byte) 1;
            case 2:
                Object[] fields = {
                    "",
                    "",
                    "",
                    ""};
                return new MessageLayout(PingRequest.defaultInstance, "", fields);
            case 3:
                return new PingRequest();
            case 4:
                // The TypeSelector argument differs per message type: 13 here, against 24 in
                // AccountInfo and 25 in ResultRecord.
                return new TypeSelector(13);
            case 5:
                return PingRequest.defaultInstance;
            default:
                return null;
        }
    }

    public static PingRequest getDefaultInstance() {
        return defaultInstance;
    }
}
