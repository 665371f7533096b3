/*
 * Supplies Kotlin's default Random, choosing the implementation from the Android API level that
 * SdkVersion reads once, in its static initializer.
 */
package platform;

import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

public class AndroidPlatform extends kotlin.internal.jdk7.JDK7PlatformImplementations {

    // Build.VERSION.SDK_INT read by reflection; null when not on Android or not positive.
    public static final class SdkVersion {
        public static final Integer SDK_INT;

        static {
            Object obj;
            Integer sdkInt = null;
            try {
                obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            } catch (Throwable e) {
                obj = null;
            }
            // A field that exists but holds something other than an Integer is treated the same as
            // a missing field.
            if (!(obj instanceof Integer)) {
                obj = null;
            }
            Integer value = (Integer) obj;
            if (value != null && value.intValue() > 0) {
                sdkInt = value;
            }
            SDK_INT = sdkInt;
        }
    }

    @Override
    public Random defaultPlatformRandom() {
        boolean usePlatformRandom;
        Integer num = SdkVersion.SDK_INT;
        // An SDK_INT of 23 or lower selects FallbackThreadLocalRandom; 24 or higher, or null when
        // not running on Android, selects PlatformThreadLocalRandom.
        if (num != null && num.intValue() < 24) {
            usePlatformRandom = false;
        } else {
            usePlatformRandom = true;
        }
        if (usePlatformRandom) {
            return new kotlin.random.jdk8.PlatformThreadLocalRandom();
        }
        return new FallbackThreadLocalRandom();
    }
}
