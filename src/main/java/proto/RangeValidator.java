/*
 * Enum check that accepts only the values 0 through 4, so 5 or -1 fails.
 */
package proto;

public final class RangeValidator implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new RangeValidator();

    @Override // proto.EnumVerifier
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
