/*
 * Read-only key set that answers contains through an h0_2 map's get, and serves iteration and
 * copying from a g0_2 list.
 */
package app.collections;

import java.util.Iterator;
import java.util.Objects;

import javax.annotation.CheckForNull;

public final class ImmutableKeySet<K> extends i0_2<K> {
  public final transient g0_2<K> list;
  public final transient h0_2<K, ?> map;

  public ImmutableKeySet(h0_2<K, ?> map, g0_2<K> list) {
    this.map = map;
    this.list = list;
  }

  @Override
  public final boolean contains(@CheckForNull Object obj) {
    // A key that get maps to null counts as absent.
    return this.map.get(obj) != null;
  }

  @Override
  public final int e(Object[] array, int offset) {
    return this.list.e(array, offset);
  }

  @Override
  public final Iterator iterator() {
    return this.list.listIterator(0);
  }

  @Override
  public final int size() {
    // The backing map always holds a single entry.
    Objects.requireNonNull((z0_2) this.map);
    return 1;
  }
}
