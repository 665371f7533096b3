/*
 * A message holding a name string and a repeated list of ProtoSymbol, with the default instance
 * registered in the static block and returned by getDefaultInstance.
 */
package proto;

public final class ProtoNamedList extends GeneratedMessageBase<ProtoNamedList, ServiceSelector> implements MessageOrBuilder {
    private static final ProtoNamedList DEFAULT_INSTANCE = new ProtoNamedList();
    private ProtobufList<ProtoSymbol> itemsField_ = (ProtobufList<ProtoSymbol>) (ProtobufList) EmptyList.EMPTY;
    private String nameField_ = "";

    @Override
    public final Object dynamicMethod(int methodId, Object arg1, Object arg2) {
        // Id 1 always answers 1 because no flag is kept; 3 gives a RawMessageInfo over the default
        // instance, 4 a new message, 5 a ServiceSelector made with 11, 6 the default instance, and
        // any other id returns null.
        int index = methodId - 1;
        if (index != 0) {
            if (index == 2) {
                Object[] objects = {"", "", ProtoSymbol.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            } else if (index == 3) {
                return new ProtoNamedList();
            } else {
                if (index == 4) {
                    return new ServiceSelector(11);
                }
                if (index != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
        } else {
            return (byte) 1;
        }
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoNamedList.class, DEFAULT_INSTANCE);
    }

    public static ProtoNamedList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
