/*
 * Accepts only 0, 1 and 2 through the shared INSTANCE; any other number fails.
 */
package proto;

public final class FlagCheckOne implements EnumVerifier {

    public static final EnumVerifier INSTANCE = new FlagCheckOne();

    @Override
    public final boolean isValid(int i) {
        if (i != 0 && i != 1 && i != 2) {
            return false;
        }
        return true;
    }
}
