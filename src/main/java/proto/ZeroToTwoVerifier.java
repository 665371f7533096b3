/*
 * Provides one stateless EnumVerifier, INSTANCE, for the closed range 0 to 2. It tests all three
 * values in a single combined condition, so 3 or -1 returns false.
 */
package proto;

public final class ZeroToTwoVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ZeroToTwoVerifier();

    // Accepts only the values 0, 1 and 2.
    @Override
    public final boolean isValid(int i) {
        if (i == 0 || i == 1 || i == 2) {
            return true;
        }
        return false;
    }
}
