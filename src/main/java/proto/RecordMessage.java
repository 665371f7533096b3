/*
 * Lite message holding a value whose meaning depends on kind, plus priority, a flag and several
 * nested parts. The static setters store a field and set its presence bit in bitField0, and
 * newBuilder starts a MessageBuilderA from the default instance. The initialization byte is cached
 * through dynamicMethod.
 */
package proto;

public final class RecordMessage extends GeneratedMessageBase<RecordMessage, MessageBuilderA>
        implements MessageOrBuilder {
    private byte memoizedIsInitialized = 2;
    private RecordDetail detail;
    private int bitField0;
    private Object value;
    private int priority;
    private LocationMessage location;
    private boolean flag;
    private RecordExtra extra;
    private RecordHeader header;
    private int kind = 0;

    private static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();

    static {
        GeneratedMessageBase.registerDefaultInstance(RecordMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * The cast agrees with dynamicMethod, whose op 5 branch builds a MessageBuilderA.
     */
    public static MessageBuilderA newBuilder() {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Sets mask 8 in bitField0 alongside the field; nothing shown here clears it again.
     */
    public static void setLocation(RecordMessage m, LocationMessage value) {
        m.location = value;
        m.bitField0 |= 8;
    }

    /**
     * Sets mask 1, so header presence and location presence (mask 8) are tracked separately.
     */
    public static void setHeader(RecordMessage m, RecordHeader value) {
        m.header = value;
        m.bitField0 |= 1;
    }

    public static RecordMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        switch (op - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2: {
                Object[] valueArr = {"", "", "", "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", valueArr);
            }
            case 3:
                return new RecordMessage();
            case 4:
                return new MessageBuilderA(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Reached for op 2 and for ops above 6. Null arg0 records 0, otherwise 1,
                // replacing the initial 2.
                memoizedIsInitialized = (arg0 == null ? (byte) 0 : (byte) 1);
                return null;
        }
    }

    /**
     * Returns the stored Boolean only when kind is 6; kind starts at 0, so a fresh message gives
     * false. If kind is 6 but value is not a Boolean, the cast throws.
     */
    public final boolean getBoolValueTrue() {
        if (kind == 6) {
            return (Boolean) value;
        }
        return false;
    }

    /**
     * Same as above but keyed on kind 5, so at most one of the two getters reads value at a time.
     */
    public final boolean getBoolValueFalse() {
        if (kind == 5) {
            return (Boolean) value;
        }
        return false;
    }

    public final int getPriority() {
        return priority;
    }

    /**
     * Tests mask 128, distinct from the masks 1 and 8 used by setHeader and setLocation.
     */
    public final boolean hasExtraFlag() {
        return (bitField0 & 128) != 0;
    }
}
