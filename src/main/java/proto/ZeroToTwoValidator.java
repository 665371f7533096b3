/*
 * Provides one stateless EnumVerifier, INSTANCE, that accepts 0, 1 or 2 and rejects all other
 * ints, for example 3 or -1.
 */
package proto;

public final class ZeroToTwoValidator implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ZeroToTwoValidator();

    @Override
    public final boolean isValid(int value) {
        // Returns true early for 0 and 1, and for all other inputs the result is whether the value
        // equals 2.
        if (value == 0) {
            return true;
        }
        if (value == 1) {
            return true;
        }
        return value == 2;
    }
}
