/*
 * Read-only list iterator over a StringListView's wrapped list. All navigation (hasNext, next,
 * hasPrevious, previous and the index queries) forwards to a delegate created at a given start
 * index. Mutating calls always throw UnsupportedOperationException.
 */
package proto;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
    public final ListIterator<String> delegate;

    public StringListIterator(StringListView strings, int index) {
        // The cursor starts at index as listIterator(index) defines it, so 0 places it before the
        // first string. An index below 0 or above the size fails here under the List contract.
        this.delegate = strings.wrapped.listIterator(index);
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        return this.delegate.next();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        return this.delegate.previous();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final void set(Object s) {
        // The cast runs before the throw, so a non-String argument fails with ClassCastException
        // instead of UnsupportedOperationException.
        String item = (String) s;
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final void add(Object s) {
        // As in set, a non-String argument fails the cast before the unsupported-operation
        // exception is reached.
        String item = (String) s;
        throw new UnsupportedOperationException();
    }
}
