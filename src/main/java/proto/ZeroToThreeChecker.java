/*
 * Provides one stateless EnumVerifier, INSTANCE, that accepts the int values 0 through 3. For
 * example, 3 passes, while 4 or -1 is rejected.
 */
package proto;

public final class ZeroToThreeChecker implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ZeroToThreeChecker();

    @Override
    public final boolean isValid(int value) {
        // Each accepted value returns early, and anything that is not 0, 1 or 2 falls through to
        // the final equality test with 3.
        if (value == 0) {
            return true;
        }
        if (value == 1) {
            return true;
        }
        if (value == 2) {
            return true;
        }
        return value == 3;
    }
}
