/*
 * Holds one key/value pair that also acts as a Map.Entry. The key and its MapEntryMetadata are
 * fixed at construction. The value can be replaced through setValue, but only after the metadata's
 * mutability check passes. Equality and hashing follow the Map.Entry rules, so an instance
 * compares correctly with any entry, while ordering looks only at the key.
 */
package proto;

import java.util.Map;

public final class MapEntryImpl implements Map.Entry, Comparable {
    public MapEntryImpl(MapEntryMetadata metadata2, Comparable key, Object value) {
        this.key = key;
        this.value = value;
        this.metadata2 = metadata2;
    }

    public final MapEntryMetadata metadata2;
    public final Comparable key;
    public Object value;

    /**
     * Casts the argument to MapEntryImpl, so any other type throws ClassCastException, and a null
     * key here throws NullPointerException. Entries with equal keys compare as 0 whatever their
     * values.
     */
    public final int compareTo(Object o) {
        MapEntryImpl other = (MapEntryImpl) o;
        return this.key.compareTo(other.key);
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof Map.Entry)) {
            return false;
        } else {
            Map.Entry entry = (Map.Entry) o;
            Object key = this.getKey();
            Object thatKey = entry.getKey();
            // The key check handles null: two null keys match, and a null key never equals a
            // non-null one. Values are compared the same way, but only after the keys match.
            boolean keyEquals = key == null?thatKey == null:key.equals(thatKey);
            if(keyEquals) {
                Object value = this.getValue();
                Object thatValue = entry.getValue();
                boolean valueEquals = value == null?thatValue == null:value.equals(thatValue);
                if(valueEquals) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * XOR of the key and value hashes, with null counting as 0, so entries that are equal by
     * equals also hash alike. For example, a key and value with the same hash give 0.
     */
    public final int hashCode() {
        Object key = this.getKey();
        Object value = this.getValue();
        int keyHash = key == null?0:key.hashCode();
        int valueHash = value == null?0:value.hashCode();
        return keyHash ^ valueHash;
    }

    /**
     * checkMutable runs before the write, so if it throws, the old value stays in place. On
     * success the replaced value is returned.
     */
    public final Object setValue(Object value) {
        MapEntryMetadata metadata = metadata2;
        int count = MapEntryMetadata.count;
        metadata.checkMutable();
        Object oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    /**
     * Presizes the builder to key length + 1 + value length; for example, key "a" and value 7 give
     * "a=7" with capacity 3. A null key or value prints as "null".
     */
    public final String toString() {
        String keyString = String.valueOf(this.getKey());
        String valueString = String.valueOf(this.getValue());
        int length = keyString.length();
        int length2 = valueString.length();
        StringBuilder builder = new StringBuilder(length + 1 + length2);
        return builder.append(keyString).append("=").append(valueString).toString();
    }

    public final Object getKey() {
        Object key = this.key;
        return key;
    }

    public final Object getValue() {
        Object builder = this.value;
        return builder;
    }
}
