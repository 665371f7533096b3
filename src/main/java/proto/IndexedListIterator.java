/*
 * Bidirectional read-only iterator over an IndexedList that keeps a cursor between elements and
 * captures the list's size once, at construction. next reads at the cursor and then advances;
 * previous steps back and then reads, so alternating the two returns the same element.
 */
package proto;

import java.util.NoSuchElementException;
import proto.util.Strings;

public final class IndexedListIterator extends ReadOnlyListIterator {
    public final IndexedList list;
    public final int size;
    public int cursor;

    public IndexedListIterator(IndexedList list, int index) {
        int size = list.size();
        // The cursor may equal size: index 3 on a three-element list is accepted, hasNext is false
        // and previous returns element 2.
        if (index >= 0 && index <= size) {
            this.size = size;
            this.cursor = index;
            this.list = list;
        } else {
            throw new IndexOutOfBoundsException(Strings.format(index, size, "index"));
        }
    }

    @Override
    public boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            return this.list.get(this.cursor++);
        }
    }

    @Override
    public int nextIndex() {
        return this.cursor;
    }

    @Override
    public Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            return this.list.get(--this.cursor);
        }
    }

    @Override
    public int previousIndex() {
        return this.cursor - 1;
    }
}
