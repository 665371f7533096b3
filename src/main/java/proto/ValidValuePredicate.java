/*
 * An enum verifier that accepts exactly 0 and 1 and rejects every other int, shared as one
 * singleton.
 */
package proto;

public final class ValidValuePredicate implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ValidValuePredicate();

    @Override
    public final boolean isValid(int value) {
        return value == 0 || value == 1;
    }
}
