/*
 * List iterator that passes each element through the function of its owning map or list.
 */
package proto;

import java.util.ListIterator;

public final class TransformingIterator extends TransformingIteratorBase {
    // 0 when owner is a TransformingMap, 1 when it is a TransformingList
    public final int kind;
    public final Object owner;

    public TransformingIterator(TransformingMap transformingMap, ListIterator listIterator) {
        super(listIterator);
        this.kind = 0;
        this.owner = transformingMap;
    }

    @Override // proto.TransformingIteratorBase
    public final Object transform(Object obj) {
        // Each constructor fixes kind together with the owner, so the owner cast here always
        // matches its class. The owner's function is cast to ValueFunction before apply.
        switch (this.kind) {
            case 0:
                return ((ValueFunction) ((TransformingMap) this.owner).function).apply(obj);
            default:
                return ((ValueFunction) ((TransformingList) this.owner).function).apply(obj);
        }
    }

    public TransformingIterator(TransformingList transformingList, ListIterator listIterator) {
        super(listIterator);
        this.kind = 1;
        this.owner = transformingList;
    }
}
