/*
 * Lite message with RangeMessage, MeasureMessage and Calibration fields and a bit field,
 * dispatching all lifecycle operations through dynamicMethod.
 */
package proto;

public final class StatusMessage extends LiteMessage<StatusMessage, StatusBuilder> implements MessageOrBuilder {
    private static final StatusMessage DEFAULT_INSTANCE;
    private int bitField0;
    private RangeMessage range;
    private MeasureMessage measure;
    private Calibration calibration;

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Code 3 returns schema info built from DEFAULT_INSTANCE, which the static block sets
        // before any instance exists; 4 returns a new instance, 5 a StatusBuilder, 6 the default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                StatusMessage messageLite = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(messageLite, "", new Object[]{"", "", "", ""});
            case 3:
                return new StatusMessage();
            case 4:
                return new StatusBuilder(17);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static StatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Creates and registers the one shared default instance.
        StatusMessage statusMessage = new StatusMessage();
        DEFAULT_INSTANCE = statusMessage;
        registerDefault(StatusMessage.class, statusMessage);
    }
}
