package ocr;

import proto.Setting;

/**
 * Holds a shared default {@link Setting}.
 */
public final class Defaults {
    /**
     * One shared Setting built with argument 0.
     */
    public static final Setting DEFAULT = new Setting(0);
}
