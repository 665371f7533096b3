/*
 * Presents the entries of an AsMapView as a set. Membership is checked against the view's submap
 * entry set, and iteration goes through an AsMapEntryIterator built on the same view. Removal
 * deletes a key's whole value collection from the owning multimap's backingMap and lowers the
 * multimap's totalSize by that collection's size.
 */
package app.collections;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckForNull;

public final class EntrySetView2 extends BaseSet {
    public final AsMapView map;

    public EntrySetView2(AsMapView map) {
        this.map = map;
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
        // The entry set is fetched again on each call rather than stored in a field.
        Collection entries = this.map.submap.entrySet();
        Objects.requireNonNull(entries);
        boolean contained = false;
        try {
            contained = entries.contains(object);
        } catch (ClassCastException | NullPointerException e) {
            // Treated as not contained.
        }
        return contained;
    }

    @Override
    public final Iterator<Map.Entry> iterator() {
        return new AsMapEntryIterator(this.map);
    }

    @Override
    public final boolean remove(@CheckForNull Object object) {
        // Returning early here means only objects found in the submap's entry set reach the
        // Map.Entry cast below.
        if (!contains(object)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        Objects.requireNonNull(entry);
        MapBackedMultimap multimap = this.map.multimap;
        Object key = entry.getKey();
        Map backingMap = multimap.backingMap;
        Objects.requireNonNull(backingMap);
        Object removed = null;
        try {
            removed = backingMap.remove(key);
        } catch (ClassCastException | NullPointerException e) {
            // Treated as no mapping.
        }
        // The key's whole value collection is removed, so a key holding 3 values lowers totalSize
        // by 3. Size is read before clear because clear would bring it to 0.
        Collection values = (Collection) removed;
        if (values != null) {
            int size = values.size();
            values.clear();
            multimap.totalSize -= size;
        }
        // Returns true once contains succeeded, even when backingMap held no collection for the
        // key.
        return true;
    }
}
