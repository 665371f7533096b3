/*
 * Fail-fast iterator over positions 0 to v minus 1 of an a0_2, where each subclass turns a
 * position into an element through elementAt. next and remove throw
 * ConcurrentModificationException whenever the map's u counter differs from the count this
 * iterator expects.
 */
package app.collections;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class CollectionIterator<T> implements Iterator<T> {
  public int expectedModCount;
  public int nextIndex;
  public int lastReturned;
  public final a0_2 map;

  public CollectionIterator(a0_2 map) {
    this.map = map;
    this.expectedModCount = map.u;
    // The value -1 marks exhaustion, so an empty map gives hasNext false at once.
    this.nextIndex = map.isEmpty() ? -1 : 0;
    this.lastReturned = -1;
  }

  public abstract T elementAt(int index);

  @Override
  public final boolean hasNext() {
    return this.nextIndex >= 0;
  }

  @Override
  public final T next() {
    a0_2 map = this.map;
    if (map.u == this.expectedModCount) {
      if (hasNext()) {
        int index = this.nextIndex;
        this.lastReturned = index;
        T element = elementAt(index);
        int following = this.nextIndex + 1;
        // With v = 3, returning index 2 makes following 3, which becomes -1 and ends the
        // iteration.
        if (following >= this.map.v) {
          following = -1;
        }
        this.nextIndex = following;
        return element;
      }
      throw new NoSuchElementException();
    }
    throw new ConcurrentModificationException();
  }

  @Override
  public final void remove() {
    a0_2 map = this.map;
    if (map.u == this.expectedModCount) {
      // lastReturned is reset to -1 below, so each remove needs its own preceding next.
      b_2.e(this.lastReturned >= 0, "no calls to next() since the last call to remove()");
      // Modification counts are kept in steps of 32.
      this.expectedModCount += 32;
      map.remove(a0_2.a(map, this.lastReturned));
      this.nextIndex--;
      this.lastReturned = -1;
      return;
    }
    throw new ConcurrentModificationException();
  }
}
