/*
 * Enum verifier that accepts only 0, 1 and 2, so 3 and any other number are rejected.
 */
package proto;

public final class StrictCodes implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new StrictCodes();

    @Override // proto.EnumVerifier
    public final boolean isValid(int number) {
        return number == 0 || number == 1 || number == 2;
    }
}
