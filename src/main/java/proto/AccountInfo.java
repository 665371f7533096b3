/*
 * Describes one message type to a shared reflective runtime. A single default instance is built
 * and registered when the class loads, and dynamicMethod answers runtime requests by code, handing
 * back the layout, fresh instances, a TypeSelector builder or that same default instance.
 */
package proto;

public final class AccountInfo extends GeneratedMessageBase<AccountInfo, TypeSelector> implements MessageView {
    private static final AccountInfo defaultInstance = new AccountInfo();
    private int level;
    private String displayName = "";
    private int accountType = 0;
    private Object owner;

    static {
        // Runs after the field initializer above, so the registered default is already
        // constructed; moving this block above that declaration would register null.
        GeneratedMessageBase.registerDefaultInstance(AccountInfo.class, defaultInstance);
    }

    // method codes: 1 is-initialized, 3 message layout, 4 new instance, 5 new builder, 6 default instance
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {
                    "",
                    "",
                    "",
                    "",
                    AccountDetail.class};
                return new MessageLayout(AccountInfo.defaultInstance, "", fields);
            case 3:
                return new AccountInfo();
            case 4:
                return new TypeSelector(24);
            case 5:
                return AccountInfo.defaultInstance;
            default:
                return null;
        }
    }

    public static AccountInfo getDefaultInstance() {
        return defaultInstance;
    }
}
