/*
 * Presents a MapEntryMetadata as a mutable set of Map.Entry objects, so set operations act
 * directly on the backing map. An entry counts as a member when the map's value for its key is the
 * same reference as the entry's value or equal to it. Add and remove call contains first and
 * change the map only on the matching outcome, while size, clear and iteration delegate to the
 * map.
 */
package proto;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractSet {

    public EntrySetView(MapEntryMetadata map) {
        super();
        this.map = map;
    }

    /**
     * Returns true only when the map was written to. The key must be Comparable and the argument a
     * Map.Entry, or a cast throws.
     */
    public final boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (!contains(entry)) {
            Comparable key = (Comparable) entry.getKey();
            Object value = entry.getValue();
            map.put(key, value);
            return true;
        } else {
            return false;
        }
    }

    public final void clear() {
        map.clear();
    }

    public final boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object value = map.get(entry.getKey());
        Object value2 = entry.getValue();
        if (value == value2) {
            return true;
        } else if (value == null || !value.equals(value2)) {
            return false;
        } else {
            return true;
        }
    }

    public final boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (contains(entry)) {
            map.remove(entry.getKey());
            return true;
        } else {
            return false;
        }
    }

    public final int size() {
        return map.size();
    }

    public final Iterator<Map.Entry> iterator() {
        return new MapEntryIterator(map);
    }

    public final MapEntryMetadata map;
}
