/*
 * Immutable value holding three fields copied from an OptionsBuilder, with equality and hashing
 * over those fields.
 */
package app.collections;

import java.util.Arrays;

import util.ObjectsUtil;

public final class Options {
    public final OptionValue first;
    public final Boolean flag;
    public final ProtoMessage19 last;

    /**
     * Each cast throws ClassCastException if the builder holds a value of another type; null
     * values pass through.
     */
    public Options(OptionsBuilder builder) {
        this.first = (OptionValue) builder.first;
        this.flag = (Boolean) builder.flag;
        this.last = (ProtoMessage19) builder.last;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Options)) {
            return false;
        }
        Options other = (Options) obj;
        // The null-to-null terms line up with the null slots in hashCode, so both methods cover
        // the same five positions.
        return ObjectsUtil.equal(first, other.first)
                && ObjectsUtil.equal(null, null)
                && ObjectsUtil.equal(flag, other.flag)
                && ObjectsUtil.equal(null, null)
                && ObjectsUtil.equal(last, other.last);
    }

    @Override
    public final int hashCode() {
        // Instances that are equal share first, flag and last, so they produce equal hashes.
        return Arrays.hashCode(new Object[]{first, null, flag, null, last});
    }
}
