/*
 * Enum verifier that accepts exactly the numbers 0 through 3 and rejects every other number.
 */
package proto;

public final class NonFatalErrorCodes implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new NonFatalErrorCodes();

    @Override // proto.EnumVerifier
    public final boolean isValid(int number) {
        return number == 0 || number == 1 || number == 2 || number == 3;
    }
}
