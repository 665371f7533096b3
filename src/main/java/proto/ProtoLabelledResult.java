/*
 * A message with a float, an int, two strings and a repeated ProtoSymbolInfo field, all driven
 * through dynamicMethod, which the base class calls with numeric ids. The static block registers
 * the single default instance, and getDefaultInstance returns that same object.
 */
package proto;

public final class ProtoLabelledResult extends GeneratedMessageBase<ProtoLabelledResult, ServiceSelector> implements MessageOrBuilder {
    private static final ProtoLabelledResult DEFAULT_INSTANCE = new ProtoLabelledResult();
    private float confidenceField_;
    private int flagsField_;
    /**
     * Starts at 2 and changes only in the store branch of dynamicMethod; id 1 reads it back.
     */
    private byte memoizedInitFlag = 2;
    private String languageField_ = "";
    private ProtobufList<ProtoSymbolInfo> symbolsField_ = (ProtobufList<ProtoSymbolInfo>) (ProtobufList) EmptyList.EMPTY;
    private String textField_ = "";

    @Override
    public final Object dynamicMethod(int methodId, Object arg1, Object arg2) {
        // Id 1 returns the stored flag, 3 a RawMessageInfo over the default instance, 4 a new
        // message, 5 a ServiceSelector made with 16, and 6 the default instance; any other id
        // stores 0 for a null arg1, else 1.
        int index = methodId - 1;
        if (index != 0) {
            if (index == 2) {
                Object[] objects = {"", "", "", "", ProtoSymbolInfo.class, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            } else if (index == 3) {
                return new ProtoLabelledResult();
            } else {
                if (index == 4) {
                    return new ServiceSelector(16);
                }
                if (index != 5) {
                    this.memoizedInitFlag = arg1 == null ? (byte) 0 : 1;
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
        } else {
            return Byte.valueOf(this.memoizedInitFlag);
        }
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoLabelledResult.class, DEFAULT_INSTANCE);
    }

    public static ProtoLabelledResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
