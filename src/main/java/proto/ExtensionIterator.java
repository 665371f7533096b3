/*
 * Wraps a map entry iterator and passes each call straight through, except that next replaces any
 * entry whose value is a LazyFieldValue with a LazyFieldEntry built around that entry.
 */
package proto;

import java.util.Iterator;
import java.util.Map;

public final class ExtensionIterator<K> implements Iterator {
    public final Iterator<Map.Entry<K, Object>> entries;

    @Override
    public final boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry next = entries.next();
        return next.getValue() instanceof LazyFieldValue ? new LazyFieldEntry<>(next) : next;
    }

    @Override
    public final void remove() {
        entries.remove();
    }

    public ExtensionIterator(Iterator<Map.Entry<K, Object>> it) {
        entries = it;
    }
}
