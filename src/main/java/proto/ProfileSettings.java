/*
 * Declares an extensible message type whose initialization state is cached per instance.
 * dynamicMethod returns the cached byte for code 1 and overwrites it for any code it does not
 * otherwise handle. The default instance is built and registered at class load, and the builder is
 * a ComponentFactoryMessage.
 */
package proto;

public final class ProfileSettings extends ExtensibleMessage<ProfileSettings, ComponentFactoryMessage> {
    private static final ProfileSettings defaultInstance = new ProfileSettings();
    private int pageSize;
    private int pageCount;
    private int sortOrder;
    private FilterSettings filter;
    private int flags;
    private int version;
    private PagingSettings paging;
    private long timestamp;
    /**
     * 2 means not yet recorded; the default branch only ever stores 0 or 1.
     */
    private byte memoizedIsInitialized = (byte) 2;
    private String title = "";
    /**
     * Casting through the raw ProtoList type lets the shared empty list be assigned to this typed
     * field.
     */
    private ProtoList<ProfileItem> items = (ProtoList<ProfileItem>) (ProtoList) ArrayProtoList.EMPTY_LIST;
    private String locale = "";
    private ProtoList<String> tags = (ProtoList<String>) (ProtoList) items;

    static {
        GeneratedMessageBase.registerDefaultInstance(ProfileSettings.class, defaultInstance);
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
                    "",
                    ProfileItem.class,
                    "",
                    "",
                    "",
                    ""};
                return new MessageLayout(ProfileSettings.defaultInstance, "", fields);
            case 3:
                return new ProfileSettings();
            case 4:
                return new ComponentFactoryMessage(0);
            case 5:
                return ProfileSettings.defaultInstance;
            default:
                // Example: dynamicMethod(2, null, null) stores 0 and returns null, after which
                // code 1 returns 0; any non-null arg0 stores 1 instead.
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
        }
    }

    public static ProfileSettings getDefaultInstance() {
        return defaultInstance;
    }
}
