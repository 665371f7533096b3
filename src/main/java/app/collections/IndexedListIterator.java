/*
 * Walks an ImmutableCollection by index as a read-only list iterator. position is the cursor
 * between elements, and size is fixed when the iterator is created.
 */
package app.collections;

import java.util.NoSuchElementException;

public final class IndexedListIterator extends UnmodifiableListIterator {
    public final int size;
    public int position;
    public final ImmutableCollection list;
    public IndexedListIterator(ImmutableCollection list, int index) {
        super();
        int size = list.size();
        // Index may equal size, which places the cursor after the last element. For example, size
        // 3 with index 3 gives hasNext false, and previous then returns element 2.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(Preconditions.badPositionIndex(index, size, "index"));
        }
        this.size = size;
        this.position = index;
        this.list = list;
    }
    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }
    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }
    @Override
    public final Object next() {
        if (!hasNext())
            throw new NoSuchElementException();
        // Post-increment reads the element at the cursor, then moves the cursor past it.
        return this.list.get(this.position++);
    }
    @Override
    public final int nextIndex() {
        return this.position;
    }
    @Override
    public final Object previous() {
        if (!hasPrevious())
            throw new NoSuchElementException();
        // Pre-decrement moves back first, so calling previous right after next returns the same
        // element.
        return this.list.get(--this.position);
    }
    @Override
    public final int previousIndex() {
        return this.position - 1;
    }
}
