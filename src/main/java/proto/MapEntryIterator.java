/*
 * Iterator over a MapEntryMetadata's entries that first walks entryList by index and then moves to
 * the overflowEntries map through a lazily created iterator. index keeps counting across both
 * phases, so once it reaches the list size, next and remove act on the overflow iterator.
 */
package proto;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
    public int index;
    public boolean canRemove;
    public final MapEntryMetadata owner;
    public Iterator<Map.Entry> entryIterator;

    public MapEntryIterator(MapEntryMetadata owner) {
        this.index = -1;
        this.owner = owner;
    }

    // Lazily creates the iterator over the overflow entries.
    public final Iterator<Map.Entry> getEntryIterator() {
        if (this.entryIterator == null) {
            this.entryIterator = this.owner.overflowEntries.entrySet().iterator();
        }

        return this.entryIterator;
    }

    @Override
    public boolean hasNext() {
        // isEmpty is checked first so that an empty overflow map never forces the iterator to be
        // created.
        return this.index + 1 < this.owner.entryList.size() || !this.owner.overflowEntries.isEmpty() && this.getEntryIterator().hasNext();
    }

    // Walks the entry list first, then continues with the overflow entries.
    @Override
    public Object next() {
        this.canRemove = true;
        return ++this.index < this.owner.entryList.size() ? (Map.Entry) this.owner.entryList.get(this.index) : (Map.Entry) this.getEntryIterator().next();
    }

    @Override
    public void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("remove() was called before next()");
        } else {
            this.canRemove = false;
            this.owner.ensureMutable();
            if (this.index < this.owner.entryList.size()) {
                // The post-decrement keeps the cursor aligned: removing the first list entry at
                // index 0 resets index to -1, so the next call to next reads index 0 again.
                this.owner.removeAt(this.index--);
            } else {
                this.getEntryIterator().remove();
            }

        }
    }
}
