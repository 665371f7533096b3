/*
 * Read-only iterator over the strings of a StringListView. hasNext and next forward to an iterator
 * of the wrapped list taken at construction, and remove always throws.
 */
package proto;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public final Iterator<String> delegate;

    public StringIterator(StringListView strings) {
        this.delegate = strings.wrapped.iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return this.delegate.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
