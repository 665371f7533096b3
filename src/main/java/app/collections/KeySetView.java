/*
 * Key set view of an a0_2: clear, contains and size go straight to the map. iterator and remove
 * use the key set of the Map from c() when that Map is non-null, and otherwise fall back to s_2
 * and j.
 */
package app.collections;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class KeySetView extends AbstractSet {
  public final a0_2 map;

  public KeySetView(a0_2 map) {
    super();
    this.map = map;
  }

  @Override
  public final void clear() {
    this.map.clear();
  }

  @Override
  public final boolean contains(@CheckForNull Object obj) {
    return this.map.containsKey(obj);
  }

  @Override
  public final Iterator iterator() {
    a0_2 map = this.map;
    Map backingMap = map.c();
    return backingMap != null ? backingMap.keySet().iterator() : new s_2(map, 0);
  }

  @Override
  public final boolean remove(@CheckForNull Object obj) {
    Map backingMap = this.map.c();
    if (backingMap != null) {
      return backingMap.keySet().remove(obj);
    }
    // Any result of j other than the a0_2.z object, compared by identity, counts as a removal.
    return this.map.j(obj) != a0_2.z;
  }

  @Override
  public final int size() {
    return this.map.size();
  }
}
