/*
 * Provides one stateless EnumVerifier, INSTANCE, that accepts 0, 1 or 2. For example, 3 or -1
 * returns false.
 */
package proto;

public final class ZeroToTwoChecker implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ZeroToTwoChecker();

    @Override
    public final boolean isValid(int value) {
        // Checks 0 and 1 first, so only the final comparison decides every other value, true just
        // for 2.
        if (value == 0) {
            return true;
        }
        if (value == 1) {
            return true;
        }
        return value == 2;
    }
}
