/*
 * Abstract integer random source whose shared DEFAULT object forwards nextInt to PLATFORM_IMPL, a
 * generator created once by the platform holder when the class initializes.
 */
package app.random;

import internal.ConstructorMarker;

import java.io.Serializable;

import platform.PlatformHolder;

public abstract class RandomBase {
    public static final Default DEFAULT = new Default(null);
    /**
     * Static fields initialize in order, so DEFAULT exists before PLATFORM_IMPL; this works
     * because Default reads PLATFORM_IMPL only inside nextInt.
     */
    public static final RandomBase PLATFORM_IMPL = PlatformHolder.IMPLEMENTATION.createDefaultRandom();

    public abstract int nextInt();

    public static final class Default extends RandomBase implements Serializable {
        public Default(ConstructorMarker marker) {
        }

        // Delegates to the platform implementation
        @Override
        public int nextInt() {
            return RandomBase.PLATFORM_IMPL.nextInt();
        }
    }
}
