/*
 * Immutable value built from a ValueRecordBuilder that holds a type and a count, with equality and
 * hashing over both.
 */
package app.collections;

import java.util.Arrays;

import support.ValueRecordBuilder;
import util.ObjectsUtil;

public final class ValueRecord {
    public final ValueType type;
    public final Integer count;

    public ValueRecord(final ValueRecordBuilder builder) {
        // The casts throw ClassCastException if the builder holds other types; null values pass
        // through.
        this.type = (ValueType) builder.type;
        this.count = (Integer) builder.count;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ValueRecord)) {
            return false;
        }
        final ValueRecord valueRecord = (ValueRecord) o;
        return ObjectsUtil.equal(this.type, valueRecord.type) && ObjectsUtil.equal(this.count, valueRecord.count) && ObjectsUtil.equal(null, null) && ObjectsUtil.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // The two trailing nulls match the null-to-null terms in equals, so records that are equal
        // hash alike.
        return Arrays.hashCode(new Object[] { this.type, this.count, null, null });
    }
}
