/*
 * Accepts exactly the integers 0 through 3, and any other value, negative ones included, yields
 * false. A single shared instance is exposed through INSTANCE.
 */
package proto;

public final class OtherValueVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new OtherValueVerifier();

    @Override
    public final boolean isValid(int value) {
        boolean z;
        switch (value) {
            case 0:
                z = true;
                break;
            case 1:
                z = true;
                break;
            case 2:
                z = true;
                break;
            case 3:
                z = true;
                break;

            default:
                z = false;
                break;
        }
        return z;
    }

}
