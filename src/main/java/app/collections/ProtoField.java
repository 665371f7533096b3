/*
 * Implements Annotation as a plain class that carries a field tag and FieldOptions. Its equals and
 * hashCode are based on those two values, and the encoders store instances under the key returned
 * by annotationType.
 */
package app.collections;

import java.lang.annotation.Annotation;

public final class ProtoField implements Annotation {
    public final int tag;
    public final FieldOptions intEncoding;
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProtoField)) {
            return false;
        }
        final ProtoField protoField = (ProtoField)o;
        // Equality needs both the same tag and an equal intEncoding; a null intEncoding throws
        // NullPointerException here and in hashCode.
        return this.tag == protoField.tag && this.intEncoding.equals(protoField.intEncoding);
    }
    @Override
    public final int hashCode() {
        // Each part is XORed with its own constant and the two results are added; for example, tag
        // 1 makes the first part 0xDE0D67.
        return (0xDE0D66 ^ this.tag) + (0x79AD669E ^ this.intEncoding.hashCode());
    }
    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ")";
    }
    public ProtoField(final int tag, final FieldOptions intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }
    @Override
    public final Class<? extends Annotation> annotationType() {
        // Returns ProtoField.class, which the encoders use as the key when they put an instance
        // into their annotation maps.
        return ProtoField.class;
    }
}
