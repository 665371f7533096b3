/*
 * Accepts only 0 and 1 through the shared INSTANCE; any other number fails.
 */
package proto;

public final class FlagCheckTwo implements EnumVerifier {

    public static final EnumVerifier INSTANCE = new FlagCheckTwo();

    @Override
    public final boolean isValid(int i) {
        if (i == 0 || i == 1) {
            return true;
        }
        return false;
    }
}
