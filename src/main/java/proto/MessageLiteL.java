/*
 * Lite message with a label, an enabled flag, a nested DetailMessage, and count and level
 * integers. The default instance is registered on class load, and dynamicMethod serves the schema,
 * instances and a CommonBuilder.
 */
package proto;

public final class MessageLiteL extends GeneratedMessageBase<MessageLiteL, CommonBuilder>
        implements MessageOrBuilder {
    private int bitField0;
    private String label = "";
    private boolean enabled;
    private DetailMessage detail;
    private int count;
    private int level;

    private static final MessageLiteL DEFAULT_INSTANCE = new MessageLiteL();

    static {
        GeneratedMessageBase.registerDefaultInstance(MessageLiteL.class, DEFAULT_INSTANCE);
    }

    public static MessageLiteL getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        // Op 1 returns byte 1, op 4 a new message, op 5 a CommonBuilder(22) and op 6 the default
        // instance; op 2 returns null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // The last schema slot is FlagCheckTwo.INSTANCE, which accepts only 0 and 1, and
                // the six entries before it are strings.
                Object[] valueArr = {"", "", "", "", "", "", FlagCheckTwo.INSTANCE};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", valueArr);
            }
            case 3:
                return new MessageLiteL();
            case 4:
                return new CommonBuilder(22);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
