/*
 * Builder for Response and seven related messages that picks its starting default instance by
 * code: 1 to 7 select DataMessage through NoteMessage in the order listed, and every other code
 * selects Response.
 */
package proto;

public final class ResponseBuilder extends GeneratedBuilder<Response, ResponseBuilder> {
    public ResponseBuilder(int i) {
        super(defaultInstanceOf(i));
    }

    /**
     * Static because it must run before the superclass constructor.
     */
    private static GeneratedMessageBase defaultInstanceOf(int i) {
        switch (i) {
            case 1:
                return DataMessage.getDefaultInstance();
            case 2:
                return EntityMessage.getDefaultInstance();
            case 3:
                return RecordMessage.getDefaultInstance();
            case 4:
                return CountedValueMessage.getDefaultInstance();
            case 5:
                return FlagsMessage.getDefaultInstance();
            case 6:
                return ByteFlagMessage.getDefaultInstance();
            case 7:
                return NoteMessage.getDefaultInstance();
            default:
                return Response.getDefaultInstance();
        }
    }
}
