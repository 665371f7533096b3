/*
 * Accepts exactly the values 0, 1, 2 and 3; use the static verifier singleton.
 */
package proto;

public final class RangeVerifierB implements EnumVerifier {
    public static final EnumVerifier verifier = new RangeVerifierB();

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
