package proto;

public final class ZeroToTwoVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ZeroToTwoVerifier();

    @Override
    public final boolean isValid(int value) {
        if (value == 0) {
            return true;
        }
        if (value == 1) {
            return true;
        }
        return value == 2;
    }
}
