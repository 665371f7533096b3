/*
 * Accepts only 0, 1 and 2; reuse the static verifier instance.
 */
package proto;

public final class RangeVerifierC implements EnumVerifier {
    public static final EnumVerifier verifier = new RangeVerifierC();

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
