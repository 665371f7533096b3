/*
 * Helpers for map fields held as MapFieldLite. One sums the encoded size of every entry in a map.
 * The other merges a second map into the first, copying the first map when it is not mutable.
 */
package proto;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MapFieldUtil {
    public static final int computeMapSize(int index, Object mapObj, Object defaultEntryObj) {
        MapFieldLite map = (MapFieldLite) mapObj;
        MapEntryLite defaultEntry = (MapEntryLite) defaultEntryObj;

        if (map.isEmpty()) return 0;
        int size = 0;

        Set<Map.Entry> entries = map.entrySet();

        for (Map.Entry entry : entries) {
            Object key = entry.getKey();
            Object val = entry.getValue();

            // The check sits inside the loop, so a null default entry throws only when the map has
            // entries.
            Objects.requireNonNull(defaultEntry);

            int tagSize = CodedOutputStream.computeTagSize(index);
            int entrySize = MapEntryLite.computeSize(defaultEntry.metadata, key, val);
            int lenSize = CodedOutputStream.computeUInt32SizeNoTag(entrySize);

            // Each entry counts as its own length-prefixed record under the same field index. For
            // example, a 1-byte tag, a 5-byte entry and a 1-byte length add 7.
            size += tagSize + lenSize + entrySize;
        }
        return size;
    }

    public static final Object mergeMaps(Object leftObj, Object rightObj) {
        MapFieldLite left = (MapFieldLite) leftObj;
        LinkedHashMap right = (MapFieldLite) rightObj;

        // An empty right map returns left as is, even when left is immutable.
        if (right.isEmpty()) return left;

        // An immutable left map is never written to: a non-empty one is copied and an empty one is
        // replaced, before putAll adds right's entries.
        if (!left.isMutable) {
            if (!left.isEmpty()) {
                left = new MapFieldLite(left);
            } else {
                left = new MapFieldLite();
            }
        }

        left.ensureMutable();

        if (!right.isEmpty()) {
            left.putAll(right);
        }

        return left;
    }
}
