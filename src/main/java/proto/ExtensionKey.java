/*
 * Holds no state; it only carries a ChildNode container type and a value type.
 */
package proto;

public final class ExtensionKey<ContainingType extends ChildNode, Type> {
}
