/*
 * Base for read-only list iterators. Subclasses supply the traversal, while add, remove and set
 * are final and always throw UnsupportedOperationException.
 */
package app.collections;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class UnmodifiableListIterator<E> implements ListIterator<E>,
        Iterator<E> {
    @Deprecated
    @Override
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
    @Deprecated
    @Override
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
