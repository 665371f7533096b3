/*
 * Serializable map entry whose key and value are fixed at construction; setValue always throws
 * UnsupportedOperationException instead of changing the value.
 */
package app.collections;

import java.io.Serializable;

public final class ImmutableEntry<K, V>  extends AbstractMapEntry<K, V> implements
        Serializable {
    public final K key;
    public final V value;
    @Override
    public final V setValue(V value) {
        throw new UnsupportedOperationException();
    }
    public ImmutableEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }
    @Override
    public final K getKey() {
        return this.key;
    }
    @Override
    public final V getValue() {
        return this.value;
    }
}
