/*
 * Singleton verifier that accepts only 0 and 1; an input of 2 or -1 returns false.
 */
package proto;

public final class EnumVerifierB implements EnumVerifier {

    public static final EnumVerifier INSTANCE = new EnumVerifierB();

    @Override
    public final boolean isValid(int number) {
        return (number == 0) ? true : (number == 1);
    }
}
