/*
 * Lazily creates the entry-set and values views of a map on first request and hands back the same
 * cached object on every later call.
 */
package app.collections;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class CachedMapBase<K, V> extends AbstractMap<K, V> {
  @CheckForNull public transient Set<Entry<K, V>> entrySetCache;
  @CheckForNull public transient Collection<V> valuesCache;

  @Override
  public final Set<Entry<K, V>> entrySet() {
    Set<Entry<K, V>> result = entrySetCache;
    // The cast requires the concrete subclass to also be an AsMap; any other subclass fails here
    // with ClassCastException on the first call.
    return (result == null) ? entrySetCache = new EntrySet((AsMap) this) : result;
  }
  @Override
  public final Collection<V> values() {
    Collection<V> result = valuesCache;
    if (result == null) {
      valuesCache = result = new ValuesView<>(this);
    }
    return result;
  }
}
