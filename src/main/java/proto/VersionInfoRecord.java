/*
 * Declares a seven-field message type mixing integers, strings, a float and booleans; its default
 * instance is registered at class load, and dynamicMethod answers the runtime's coded requests.
 */
package proto;

public final class VersionInfoRecord extends GeneratedMessageBase<VersionInfoRecord, VersionInfoBuilder> implements MessageView {
    private static final VersionInfoRecord defaultInstance = new VersionInfoRecord();
    private int id;
    private String label = "";
    private String revision = "";
    private float ratio;
    private boolean enabled;
    private int size;
    private boolean verified;

    static {
        // Runs after defaultInstance is assigned, because static initializers execute in textual
        // order, so the registration never sees null.
        GeneratedMessageBase.registerDefaultInstance(VersionInfoRecord.class, defaultInstance);
    }

    // method codes: 1 is-initialized, 3 message layout, 4 new instance, 5 new builder, 6 default instance
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Seven entries, matching the seven instance fields.
                Object[] fields = {
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""};
                return new MessageLayout(VersionInfoRecord.defaultInstance, "", fields);
            case 3:
                return new VersionInfoRecord();
            case 4:
                // Returns a new VersionInfoBuilder on every call, whereas code 6 returns the same
                // shared default instance each time.
                return new VersionInfoBuilder(26);
            case 5:
                return VersionInfoRecord.defaultInstance;
            default:
                return null;
        }
    }

    public static VersionInfoRecord getDefaultInstance() {
        return defaultInstance;
    }
}
