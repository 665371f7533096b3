/*
 * Iterator over a WrappedCollection's backing collection, which it captures at construction.
 * Before each hasNext and next, it lets the parent refresh itself. It then throws
 * ConcurrentModificationException if the parent now holds a different collection object.
 */
package app.collections;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

/** Manages continuity of both a {@code Collection} and its {@code Iterator}. */
public class WrappedCollectionIterator implements Iterator {
  public final Collection collection;
  public final WrappedCollection parent;
  public final Iterator delegate;

  public WrappedCollectionIterator(WrappedCollection parent) {
    this.parent = parent;
    this.collection = parent.collection;
    // A List is iterated through its ListIterator, any other collection through its plain
    // iterator.
    this.delegate = (collection instanceof List) ? ((List) collection).listIterator() :
        collection.iterator();
  }

  /** Refreshes the parent and fails if its backing collection was replaced. */
  final void checkForComodification() {
    parent.refreshIfNeeded();
    if (parent.collection != collection) {
      throw new ConcurrentModificationException();
    }
  }

  @Override
  public final boolean hasNext() {
    checkForComodification();
    return delegate.hasNext();
  }

  @Override
  public final Object next() {
    checkForComodification();
    return delegate.next();
  }

  @Override
  public final void remove() {
    // After the delegate removes the element, the parent's key goes to
    // CollectionUtils.removeIfEmpty and then the ancestors are updated, in that order.
    delegate.remove();
    CollectionUtils.removeIfEmpty(parent.key);
    parent.updateAncestors();
  }

  /**
   * The supplied delegate should iterate the parent's current collection, since that is the object
   * later checks compare against.
   */
  public WrappedCollectionIterator(WrappedCollection parent, Iterator delegate) {
    this.parent = parent;
    this.collection = parent.collection;
    this.delegate = delegate;
  }
}
