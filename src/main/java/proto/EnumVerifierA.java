/*
 * Singleton verifier that accepts exactly 0, 1 and 2; an input of 3 or -1 returns false.
 */
package proto;

public final class EnumVerifierA implements EnumVerifier {

    public static final EnumVerifier INSTANCE = new EnumVerifierA();

    @Override
    public final boolean isValid(int number) {
        return (number == 0) ? true : (number == 1) ? true : (number == 2);
    }
}
