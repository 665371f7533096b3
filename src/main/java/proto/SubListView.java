/*
 * Window of length elements onto a parent IndexedList, starting at offset and sharing the parent's
 * backing array. Reads and further sublists bounds-check against length, then shift indexes into
 * the parent's range.
 */
package proto;

import javax.annotation.CheckForNull;

public final class SubListView extends IndexedList {

    public SubListView(IndexedList indexedList, int offset, int length) {
        this.parentList = indexedList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // An index must lie in 0 to length minus 1. With offset 2, index 1 reads parent index 3.
        r.Preconditions.checkElementIndex(index, length, "index");
        return parentList.get(index + offset);
    }

    @Override
    public final IndexedList subList(int from, int to) {
        // Checks from and to against this view's length, then adds offset. For example, with
        // offset 2 and length 4, subList(1, 3) becomes parent.subList(3, 5).
        r.Preconditions.checkPositionIndexes(from, to, length);
        IndexedList indexedList = parentList;
        int i = offset;
        return indexedList.subList(from + i, to + i);
    }

    @Override
    public final int fullSize() {
        // End position in the shared array. With a parent offset of 0, offset 2 and length 4, it
        // returns 6.
        return parentList.parentOffset() + offset + length;
    }

    @Override
    public final int parentOffset() {
        // Offsets accumulate through the parents, so a view of a view reports its start relative
        // to the same array that internalArray returns.
        return parentList.parentOffset() + offset;
    }

    @Override
    @CheckForNull
    public final Object[] internalArray() {
        return parentList.internalArray();
    }

    @Override
    public final int size() {
        return length;
    }

    public final transient int length;
    public final transient int offset;
    public final IndexedList parentList;
}
