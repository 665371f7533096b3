package app.collections;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

/** Basic implementation of {@code ListMultimap<K, V>} backed by a provided map. */
public class ListMultimapBase<K, V> extends CollectionUtils<K, V> implements ListMultimap<K, V> {
  /**
   * Creates a new multimap that uses the provided map.
   *
   * @param map place to store the mapping
   */
  public ListMultimapBase(Map map) {
    super(map);
  }

  @Override
  public final Collection wrapCollection(Object key, Collection collection) {
    List list = (List) collection;
    // RandomAccess lists get a wrapper that keeps that marker, so index-based callers keep fast
    // access.
    return (list instanceof RandomAccess)
        ? new WrappedRandomAccessList(this, key, list, null)
        : new WrappedList(this, key, list, null);
  }

  @Override
  public final List<V> get(K key) {
    // A missing key gets a fresh, empty collection that is not yet stored in the map.
    Collection<V> collection = map.get(key);
    if (collection == null) {
      collection = createCollection();
    }
    // The cast holds only while createCollection returns Lists.
    return (List) wrapCollection(key, collection);
  }
}
