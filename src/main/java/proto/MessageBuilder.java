/*
 * Declares an abstract, self-typed builder bound to its message type, whose build returns a
 * ChildNode.
 */
package proto;

public abstract class MessageBuilder<MessageType extends BaseMessage<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>>
        implements Cloneable, MessageOrBuilder {
    public abstract ChildNode build();
}
