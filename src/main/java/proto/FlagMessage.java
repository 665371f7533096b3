/*
 * Extendable message type with no fields of its own besides a cached init byte, plus one
 * registered default instance. Its dispatch method reports that byte, builds schema data with a
 * null object array, and creates instances or a FlagSelector builder.
 */
package proto;

public final class FlagMessage extends ExtendableMessageBase<FlagMessage, FlagSelector> {
    private static final FlagMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;


    static {
        FlagMessage flagMessage = new FlagMessage();
        DEFAULT_INSTANCE = flagMessage;
        GeneratedMessageBase.registerDefaultInstance(FlagMessage.class, flagMessage);
    }

    public static FlagMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int operation, Object input, Object extra) {
        // operation - 1: 0 init state, 2 schema info, 3 new instance, 4 builder, 5 default instance
        switch (operation - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 2:
                return new MessageInfoData(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FlagMessage();
            case 4:
                return new FlagSelector(1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any operation not handled above stores 0 when input is null and 1 otherwise, and
                // case 0 then reports that value; before this runs, case 0 reports the starting
                // value 2.
                memoizedIsInitialized = input == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }


}
