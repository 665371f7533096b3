package proto;

/**
 * A ScaleBuilder preset to start from the default SettingsMessage instance.
 */
public final class Settings3 extends ScaleBuilder {
    public Settings3() {
        super(SettingsMessage.getDefaultInstance());
    }
}
