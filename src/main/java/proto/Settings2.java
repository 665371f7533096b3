/*
 * Message with two ints, a float, an IntegerSource and a stored byte. Case 1 returns the stored
 * byte, and every unmatched number overwrites it from arg0. Case 3 builds a RawMessageInfo, case 4
 * a new Settings2, case 5 a ProtoWrapper built with 3, and case 6 the shared default.
 */
package proto;

public final class Settings2 extends GeneratedMessageBase<Settings2, ProtoWrapper> implements MessageOrBuilder {

    /**
     * Starts at 2, which the default branch never writes, so case 1 returns 2 until that branch
     * runs.
     */
    private byte flag = 2;

    private int first;
    private int second;
    private float ratio;
    /**
     * Starts as the shared ByteStringEmpty.EMPTY, which the compiler requires to be assignable to
     * IntegerSource.
     */
    private IntegerSource tags = ByteStringEmpty.EMPTY;

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {

            case 1:
                return flag;

            default:
                // Any unmatched number stores 0 when arg0 is null and 1 otherwise. For example,
                // dynamicMethod(7, "x", null) makes case 1 return 1.
                flag = (arg0 == null) ? (byte) 0 : (byte) 1;
                return null;

            case 3: {
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                        "",
                };

                return new RawMessageInfo(
                        defaultInstance,
                        "",
                        objects);
            }

            case 4:
                return new Settings2();

            case 5:
                return new ProtoWrapper(3);

            case 6:
                return defaultInstance;
        }
    }

    public static Settings2 getDefaultInstance() {
        return defaultInstance;
    }

    private static final Settings2 defaultInstance = new Settings2();

    static {
        registerDefaultInstance(Settings2.class, defaultInstance);
    }
}
