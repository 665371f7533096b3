/*
 * Builder shared by several config message types, where the int given to the constructor chooses
 * which default instance it starts building from.
 */
package proto;

public final class ConfigurableMessageLite extends GeneratedBuilder<ConfigMessage, ConfigurableMessageLite> {
    public ConfigurableMessageLite(int kind) {
        super(defaultFor(kind));
    }

    // Picks the default message instance that this builder starts from.
    private static ConfigMessage defaultFor(int kind) {
        // Kinds 1 to 10 each select one message; NamedItemMessage, for example, passes 9 to get
        // its own default. Any other value, including 0 or a negative number, falls back to
        // ConfigMessage's default.
        switch (kind) {
            case 1:
                return ConfigHeaderMessage.getDefaultInstance();
            case 2:
                return ConfigOptionMessage.getDefaultInstance();
            case 3:
                return ConfigRuleMessage.getDefaultInstance();
            case 4:
                return ConfigValueMessage.getDefaultInstance();
            case 5:
                return ExtendedMessage.getDefaultInstance();
            case 6:
                return ConfigFilterMessage.getDefaultInstance();
            case 7:
                return ConfigGroupMessage.getDefaultInstance();
            case 8:
                return MessageLiteH.getDefaultInstance();
            case 9:
                return NamedItemMessage.getDefaultInstance();
            case 10:
                return ConfigPolicyMessage.getDefaultInstance();
            default:
                return ConfigMessage.getDefaultInstance();
        }
    }
}
