package app.collections;

import java.util.ArrayList;
import java.util.Collection;

/** A {@link ListMultimap} whose value lists are {@link ArrayList}s. */
public final class ArrayListMultimap<K, V> extends ListMultimapBase<K, V> {

  /**
   * Constructs an empty {@code ArrayListMultimap}.
   */
  public ArrayListMultimap() {
    // Keys are held in a CompactHashMap. Each key maps to its own list of values.
    super(new CompactHashMap<>());
  }

  @Override
  public final Collection createCollection() {
    // Each new key starts with a list of capacity 3.
    return new ArrayList<>(3);
  }
}
