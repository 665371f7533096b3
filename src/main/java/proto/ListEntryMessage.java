/*
 * Keeps a ProtobufList of TagMessage entries in a message class with one registered default
 * instance. dynamicMethod answers GeneratedMessageBase by code, and the RawMessageInfo it builds
 * names TagMessage.class next to the list's entry.
 */
package proto;

public final class ListEntryMessage extends GeneratedMessageBase<ListEntryMessage, ComponentMessage> implements MessageOrBuilder {
    private static final ListEntryMessage DEFAULT_INSTANCE;
    private ProtobufList<TagMessage> entries_;

    static {
        ListEntryMessage listEntryMessage;
        listEntryMessage = new ListEntryMessage();
        DEFAULT_INSTANCE = listEntryMessage;
        GeneratedMessageBase.registerDefaultInstance(ListEntryMessage.class, listEntryMessage);
    }

    public ListEntryMessage() {
        // The cast through the raw ProtobufList lets one shared EmptyList.EMPTY serve as the empty
        // starting list for any element type.
        this.entries_ = (ProtobufList<TagMessage>) (ProtobufList) EmptyList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int n, Object object, Object object2) {
        Object[] objects;
        Object object3;
        // After subtracting one: n=1 gives byte 1, n=3 a RawMessageInfo, n=4 a new message, n=5 a
        // ComponentMessage(25), n=6 the default; other codes give null.
        switch (n - 1) {
            default: {
                object3 = null;
                return object3;
            }
            case 4: {
                object3 = new ComponentMessage(25);
                return object3;
            }
            case 3: {
                object3 = new ListEntryMessage();
                return object3;
            }
            case 2: {
                objects = new Object[2];
                objects[0] = "";
                // The second entry is TagMessage.class, the same element type that entries_ is
                // declared with.
                objects[1] = TagMessage.class;
                ListEntryMessage listEntryMessage = DEFAULT_INSTANCE;
                object3 = new RawMessageInfo(listEntryMessage, "", objects);
                return object3;
            }
            case 5: {
                object3 = DEFAULT_INSTANCE;
                return object3;
            }
            case 0: {
                object3 = (byte) 1;
                return object3;
            }
        }
    }

    public static ListEntryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
