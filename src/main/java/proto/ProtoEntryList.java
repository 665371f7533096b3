/*
 * A message whose one field is a repeated list of Settings2, which starts as the shared empty
 * list. The base class drives it through dynamicMethod with numeric ids, and the static block
 * registers the default instance that getDefaultInstance returns.
 */
package proto;

public final class ProtoEntryList extends GeneratedMessageBase<ProtoEntryList, EntryListBuilder> implements MessageOrBuilder {
    private static final ProtoEntryList DEFAULT_INSTANCE = new ProtoEntryList();
    private ProtobufList<Settings2> entriesField = (ProtobufList<Settings2>) (ProtobufList) EmptyList.EMPTY;
    private byte memoizedInitFlag = 2;

    @Override
    public final Object dynamicMethod(int methodId, Object arg1, Object arg2) {
        // Ids shift down by one: 1 reads the stored flag, 3 gives a RawMessageInfo over the
        // default instance, 4 a new message, 5 an EntryListBuilder made with 3, and 6 the default
        // instance.
        int index = methodId - 1;
        if (index != 0) {
            if (index == 2) {
                Object[] objects = {"", Settings2.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            } else if (index == 3) {
                return new ProtoEntryList();
            } else {
                if (index == 4) {
                    return new EntryListBuilder(3);
                }
                if (index != 5) {
                    // Every other id, such as 2, lands here: a null arg1 stores 0, anything else
                    // stores 1, replacing the starting value 2.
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
        GeneratedMessageBase.registerDefaultInstance(ProtoEntryList.class, DEFAULT_INSTANCE);
    }

    public static ProtoEntryList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
