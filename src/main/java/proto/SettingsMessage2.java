/*
 * Lite message holding a Header, a Trailer, two Payload fields and a bit field, with one default
 * instance built at class load.
 */
package proto;

public final class SettingsMessage2 extends LiteMessage<SettingsMessage2, MessageFactory27> implements MessageOrBuilder {
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    private int bitField0;
    private Header header;
    private Trailer trailer;
    private Payload firstPayload;
    private Payload secondPayload;

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The code is shifted down by one: 1 returns byte 1, 3 builds schema info from
        // DEFAULT_INSTANCE, 4 a new instance, 5 a MessageFactory27, 6 the default; others give
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                SettingsMessage2 messageLite = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(messageLite, "", objArr);
            case 3:
                return new SettingsMessage2();
            case 4:
                return new MessageFactory27(13);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // The registered object is the same one getDefaultInstance returns.
        SettingsMessage2 settingsMessage2 = new SettingsMessage2();
        DEFAULT_INSTANCE = settingsMessage2;
        registerDefault(SettingsMessage2.class, settingsMessage2);
    }
}
