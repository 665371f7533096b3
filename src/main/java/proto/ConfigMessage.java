/*
 * Message type with five fields, each starting at zero or an empty string, and one shared default
 * instance created and registered when the class loads. The base class drives it through
 * dynamicMethod, which hands back the init flag, schema data, new instances, a ProtoWrapper
 * builder or the default.
 */
package proto;

public final class ConfigMessage extends GeneratedMessageBase<ConfigMessage, ProtoWrapper> implements MessageLike {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bits = 0;
    private String label_ = "";
    private String name_ = "";
    private String text_ = "";
    private int zlevel_ = 0;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int operation, Object input, Object extra) {
        // operation - 1: 0 init state, 2 schema info, 3 new instance, 4 builder, 5 default instance
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = {"", "", "", "", "", ConfigKindVerifier.INSTANCE};
                ConfigMessage defaultInstance = DEFAULT_INSTANCE;

                return new MessageInfoData(defaultInstance, "", objArr);
            case 3:
                return new ConfigMessage();
            case 4:
                // The builder is created with selector 0, and any operation not matched above
                // returns null.
                return new ProtoWrapper(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

}
