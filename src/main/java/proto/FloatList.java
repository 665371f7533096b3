/*
 * The protobuf list type narrowed to boxed Float elements, with no members of its own.
 */
package proto;

public interface FloatList extends ProtobufList<Float> {
}
