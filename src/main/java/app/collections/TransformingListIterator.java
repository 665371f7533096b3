/*
 * Each constructor records in kind which source type it was given: 0 for TransformingCollection
 * and 1 for TransformingList. convert casts source back according to kind and reads the source's
 * function on every call, then applies it to each element the delegate returns.
 */
package app.collections;

import java.util.ListIterator;

import proto.TransformingCollection;
import proto.TransformingList;

/** List iterator that converts each element with the function of its source. */
public final class TransformingListIterator extends BaseListIterator {
  public final Object source;
  public final int kind;

  public TransformingListIterator(TransformingCollection source, ListIterator delegate) {
    super(delegate);
    this.kind = 0;
    this.source = source;
  }

  @Override
  public final Object convert(Object obj) {
    // Only the two constructors set kind, and any value other than 0 is treated as a
    // TransformingList.
    switch (this.kind) {
      case 0:
        return ((TransformFunction) ((TransformingCollection) this.source).function).convert(obj);
      default:
        return ((TransformFunction) ((TransformingList) this.source).function).convert(obj);
    }
  }

  public TransformingListIterator(TransformingList source, ListIterator delegate) {
    super(delegate);
    this.kind = 1;
    this.source = source;
  }

}
