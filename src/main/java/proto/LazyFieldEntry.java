/*
 * Map entry view that unwraps LazyMessageField values. The key and value are read through the
 * wrapped entry, and setValue replaces the field's message in place instead of replacing the
 * entry's value.
 */
package proto;

import java.util.Map;

public final class LazyFieldEntry<K> implements Map.Entry<K, Object> {
    public final Map.Entry<K, LazyMessageField> entry;

    public LazyFieldEntry(Map.Entry entry) {
        this.entry = entry;
    }

    @Override // java.util.Map.Entry
    public final K getKey() {
        return this.entry.getKey();
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        LazyMessageField lf = this.entry.getValue();
        // When the entry holds no field, the result is null rather than an exception.
        if (lf != null) {
            return lf.value;
        }
        return null;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object value) {
        // Values that are not a ChildNode, including null, are rejected before anything changes.
        if (!(value instanceof ChildNode)) {
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
        LazyMessageField lf = this.entry.getValue();
        ChildNode oldValue = lf.value;
        // Clears the encoded form so that it cannot disagree with the newly set value.
        lf.encoded = null;
        lf.value = (ChildNode) value;
        return oldValue;
    }
}
