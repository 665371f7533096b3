/*
 * ProtobufList specialised to Integer elements, adding no methods of its own.
 */
package proto;

public interface IntegerSource extends ProtobufList<Integer> {
}
