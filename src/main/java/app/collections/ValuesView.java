/*
 * Presents a map's values as a live collection: size, emptiness, lookup and clear go straight to
 * the map, and a removal deletes the whole entry whose value matches. Each removal method first
 * tries AbstractCollection's iterator-based version and, if that throws
 * UnsupportedOperationException, falls back to scanning entrySet and removing by key.
 */
package app.collections;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;

/** A view of the values of a {@code Map}. */
public final class ValuesView<K, V> extends AbstractCollection<V> {
  public final Map<K, V> map;

  public ValuesView(Map<K, V> map) {
    this.map = map;
  }

  public final void clear() {
    map.clear();
  }

  public final boolean contains(@CheckForNull Object o) {
    return map.containsValue(o);
  }

  public final boolean isEmpty() {
    return map.isEmpty();
  }

  public final Iterator<V> iterator() {
    Iterator<Map.Entry<K, V>> it = map.entrySet().iterator();
    return new ValuesIterator(it);
  }

  @Override
  public final boolean remove(@CheckForNull Object o) {
    try {
      return super.remove(o);
    } catch (UnsupportedOperationException e) {
      for (Map.Entry<K, V> entry : map.entrySet()) {
        // Only the first matching entry in iteration order is removed; with {a=1, b=1}, remove(1)
        // deletes one key and returns true.
        if (Preconditions.equal(o, entry.getValue())) {
          map.remove(entry.getKey());
          return true;
        }
      }
      return false;
    }
  }

  @Override
  public final boolean removeAll(Collection<?> c) {
    Objects.requireNonNull(c);
    try {
      return super.removeAll(c);
    } catch (UnsupportedOperationException e) {
      // Keys are gathered before any removal, so the entry set is not changed while it is
      // iterated; with {a=1, b=2, c=1} and c=[1], keys a and c go and the result is true.
      Set<K> toRemove = new HashSet<>();
      for (Map.Entry<K, V> entry : map.entrySet()) {
        if (c.contains(entry.getValue())) {
          toRemove.add(entry.getKey());
        }
      }
      return map.keySet().removeAll(toRemove);
    }
  }

  @Override
  public final boolean retainAll(Collection<?> c) {
    Objects.requireNonNull(c);
    try {
      return super.retainAll(c);
    } catch (UnsupportedOperationException e) {
      // retainAll on these keys drops every other entry; with {a=1, b=2} and c=[1], only b is
      // removed.
      Set<K> toRetain = new HashSet<>();
      for (Map.Entry<K, V> entry : map.entrySet()) {
        if (c.contains(entry.getValue())) {
          toRetain.add(entry.getKey());
        }
      }
      return map.keySet().retainAll(toRetain);
    }
  }

  public final int size() {
    return map.size();
  }
}
