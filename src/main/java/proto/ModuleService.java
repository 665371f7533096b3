/*
 * A message type holding a count, flags, preferences, bits, a list of settings entries and a name,
 * with one shared default instance registered with the base class when the class loads. The base
 * class calls dynamicMethod with a numeric code to get a new instance, a builder, the default
 * instance, or message info built from the entry class and two field verifiers.
 */
package proto;

public final class ModuleService extends GeneratedMessageBase<ModuleService, ModuleServiceBuilder> implements MessageOrBuilder {
    
    private static final ModuleService DEFAULT_INSTANCE = new ModuleService();
    private int count;
    private int flags;
    private Preferences preferences;
    private int bits;
    /**
     * Entries start as the shared empty list; the double cast through the raw type makes it fit
     * the element type.
     */
    private MessageList<SettingsEntry> entries = (MessageList<SettingsEntry>) (MessageList) ArrayMessageList.EMPTY;
    private int memoizedSize = -1;
    private String name = "";
    
    static {
        GeneratedMessageBase.registerDefaultInstance(ModuleService.class, DEFAULT_INSTANCE);
    }
    
    @Override
    public final Object dynamicMethod(final int methodToInvoke, final Object o, final Object o2) {
        // Codes are one-based: subtracting one maps code 1 to case 0 and code 6 to case 5, and any
        // other code returns null.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final String s = "";
                return new MessageInfo(ModuleService.DEFAULT_INSTANCE, "", new Object[] { s, "", PrimaryFieldVerifier.INSTANCE, s, SettingsEntry.class, s, s, s, s, SecondaryFieldVerifier.INSTANCE });
            }
            case 3: {
                return new ModuleService();
            }
            case 4: {
                return new ModuleServiceBuilder(1);
            }
            case 5: {
                return ModuleService.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
    
    public static ModuleService getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
