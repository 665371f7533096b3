/*
 * Accepts only the numbers 0 through 4 inclusive through the shared INSTANCE; every other value
 * fails.
 */
package proto;

public final class FlagCheckThree implements EnumVerifier {

    public static final EnumVerifier INSTANCE = new FlagCheckThree();

    @Override
    public final boolean isValid(int i) {
        if (i == 0 || i == 1 || i == 2 || i == 3 || i == 4) {
            return true;
        }
        return false;
    }
}
