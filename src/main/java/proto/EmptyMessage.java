/*
 * Accessor whose every method throws a NullPointerException through throw null, so any call on
 * this implementation fails.
 */
package proto;

public final class EmptyMessage implements MessageAccessor {
    @Override // proto.MessageAccessor
    public final ChildNode getPayload() {
        throw null;
    }

    @Override // proto.MessageAccessor
    public final boolean isReady() {
        throw null;
    }

    @Override // proto.MessageAccessor
    public final int getCount() {
        throw null;
    }
}
