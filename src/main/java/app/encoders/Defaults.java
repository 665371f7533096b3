/*
 * Holds DEFAULT_VALUE, a public int constant assigned zero during class initialization.
 */
package app.encoders;

import java.util.HashMap;

public final class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new HashMap<>();
    }
}
