/*
 * Returns true only for the values 0, 1, 2 and 3, the same set OtherValueVerifier accepts, and
 * exposes one shared instance as INSTANCE.
 */
package proto;

public final class ValueVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ValueVerifier();

    @Override
    public final boolean isValid(int value) {
        boolean isValue0 = value == 0;
        boolean isValue1 = value == 1;
        boolean isValue2 = value == 2;
        boolean isValue3 = value == 3;

        return isValue0 || isValue1 || isValue2 || isValue3;
    }

}
