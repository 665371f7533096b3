package app.collections;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/** A map from keys to collections of values. */
public interface Multimap<K, V> {

  /**
   * Returns whether the multimap changed.
   */
  boolean put(K key, V value);

  /**
   * A view keyed by key whose values are each key's collection.
   */
  Map<K, Collection<V>> asMap();

  Set<K> keySet();
}
