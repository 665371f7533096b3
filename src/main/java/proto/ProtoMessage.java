/*
 * Sets a contract for types comparable to their own kind: implementers report a number and two
 * flags, supply a default map and a parser, and merge values and parse into builders.
 */
package proto;

public interface ProtoMessage<T extends ProtoMessage<T>> extends Comparable<T> {
    public int getNumber();

    public CompactHashMap getDefaultValue();

    public boolean hasValue();

    public boolean isInitialized();

    public ProtoValue merge(ProtoValue arg1, ProtoValue arg2);

    public Parser getParser();

    public MessageBuilder parseFrom(MessageBuilder arg1, ChildNode arg2);
}
