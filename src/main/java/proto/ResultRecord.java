/*
 * Declares a message type with two integer fields and an Object-typed result field, served to the
 * shared runtime through a registered default instance and the coded dynamicMethod switch.
 */
package proto;

public final class ResultRecord extends GeneratedMessageBase<ResultRecord, TypeSelector> implements MessageView {
    private static final ResultRecord defaultInstance = new ResultRecord();
    private int count;
    private int code = 0;
    private Object result;

    static {
        GeneratedMessageBase.registerDefaultInstance(ResultRecord.class, defaultInstance);
    }

    // method codes: 1 is-initialized, 3 message layout, 4 new instance, 5 new builder, 6 default instance
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Five entries for three fields; the last two are the ResultDetail and
                // ResultSummary classes rather than strings.
                Object[] fields = {
                    "",
                    "",
                    "",
                    ResultDetail.class,
                    ResultSummary.class};
                return new MessageLayout(ResultRecord.defaultInstance, "", fields);
            case 3:
                return new ResultRecord();
            case 4:
                // The constant is 25 here, while AccountInfo passes 24 and PingRequest 13.
                return new TypeSelector(25);
            case 5:
                return ResultRecord.defaultInstance;
            default:
                return null;
        }
    }

    public static ResultRecord getDefaultInstance() {
        return defaultInstance;
    }
}
