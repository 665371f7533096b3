/*
 * Immutable key pairing an object reference with an int index; two keys match only for the same
 * target instance and the same index.
 */
package proto;

public final class IdentityKey {

    public final int index;
    public final Object target;

    // Targets are compared by identity, not by equals.
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityKey)) {
            return false;
        }
        IdentityKey IdentityKey = (IdentityKey) obj;
        if (this.target != IdentityKey.target || this.index != IdentityKey.index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since it uses only the target's identity hash and the index; the
        // multiplication wraps on overflow, which still gives a valid hash.
        return (System.identityHashCode(this.target) * 65535) + this.index;
    }

    public IdentityKey(Object target, int index) {
        this.target = target;
        this.index = index;
    }
}
