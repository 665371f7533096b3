/*
 * Accepts only the integer values 0 through 3 through one shared verifier instance.
 */
package proto;

public final class ValueVerifier2 implements EnumVerifier {
    public static final EnumVerifier VERIFIER;

    static {
        ValueVerifier2 valueVerifier2;
        valueVerifier2 = new ValueVerifier2();
        VERIFIER = valueVerifier2;
    }

    @Override
    public final boolean isValid(int n) {
        boolean bl;
        // Inclusive range: 3 passes, while 4 and -1 fail.
        if (n == 0 || n == 1 || n == 2 || n == 3) {
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }
}
