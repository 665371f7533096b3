/*
 * Builder for RecordMessage that starts from its default instance; both constructors do the same
 * and ignore the marker.
 */
package proto;

public final class MessageBuilderA extends MessageBuilderBase<RecordMessage, MessageBuilderA> {
    public MessageBuilderA() {
        super(RecordMessage.getDefaultInstance());
    }

    public MessageBuilderA(app.encoders.ConstructorMarker marker) {
        super(RecordMessage.getDefaultInstance());
    }
}
