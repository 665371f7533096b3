/*
 * Read-only set of map entries held in an array: the h0_2 map answers membership, and iteration
 * and copying go through a v0_2 list built on first use and kept in the inherited field r.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class ImmutableEntrySet<K, V> extends i0_2<Map.Entry<K, V>> {
  public final transient Object[] entries;
  public final transient h0_2<K, V> map;
  /**
   * Taken as given rather than from entries.length, so the array may be longer than the set.
   */
  public final transient int size;

  public ImmutableEntrySet(h0_2 map, Object[] entries, int size) {
    this.map = map;
    this.entries = entries;
    this.size = size;
  }

  @Override
  public final boolean contains(@CheckForNull Object obj) {
    if (obj instanceof Map.Entry) {
      Map.Entry entry = (Map.Entry) obj;
      Object key = entry.getKey();
      Object value = entry.getValue();
      if (value == null) {
        return false;
      }
      // The non-null entry value is the receiver, so a null result from get gives false.
      return value.equals(this.map.get(key));
    }
    return false;
  }

  @Override
  public final int e(Object[] array, int offset) {
    g0_2 list = this.r;
    if (list == null) {
      list = new v0_2(this);
      this.r = list;
    }
    return list.e(array, offset);
  }

  @Override
  public final Iterator iterator() {
    g0_2 list = this.r;
    if (list == null) {
      list = new v0_2(this);
      this.r = list;
    }
    return list.listIterator(0);
  }

  @Override
  public final int size() {
    return this.size;
  }
}
