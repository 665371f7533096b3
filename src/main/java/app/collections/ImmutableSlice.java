package app.collections;

import java.util.Objects;

/**
 * A read-only view over a shared array in which slice elements sit at every second slot.
 */
public final class ImmutableSlice extends ImmutableListBase<Object> {
  // Offset in elements, not chars
  public final transient int offset;
  public final transient int length;
  public final transient Object[] elements;

  public ImmutableSlice(Object[] elements, int offset, int length) {
    this.elements = elements;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public int size() {
    return length;
  }

  @Override
  public Object get(int index) {
    // Rejects an index outside 0 to length - 1 before the array is read, so another pair's slot is
    // never read.
    Checks.checkElementIndex(index, length, "index");
    // Every other slot of the array holds one of this slice's elements.
    return Objects.requireNonNull(elements[index * 2 + offset]);
  }
}
