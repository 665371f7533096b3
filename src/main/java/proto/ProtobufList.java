/*
 * Random-access list contract that adds a mutability check, freezing and capacity-sized mutable
 * copies.
 */
package proto;

import java.util.List;
import java.util.RandomAccess;

public interface ProtobufList<E> extends List<E>, RandomAccess {
    boolean isMutable();

    void makeImmutable();

    ProtobufList<E> mutableCopyWithCapacity(int i);
}
