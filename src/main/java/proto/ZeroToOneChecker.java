/*
 * Provides one stateless EnumVerifier, INSTANCE, that accepts only 0 and 1. For example, 2 or -1
 * returns false.
 */
package proto;

public final class ZeroToOneChecker implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ZeroToOneChecker();

    @Override
    public final boolean isValid(int value) {
        if (value == 0) {
            return true;
        }
        return value == 1;
    }
}
