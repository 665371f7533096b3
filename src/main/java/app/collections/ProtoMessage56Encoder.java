/*
 * Supplies a shared ObjectEncoder for ProtoMessage56. Initialization builds one ProtoField, for
 * tag 1 with FieldOptions.DEFAULT, in a map keyed by ProtoField.class. encode casts its arguments
 * before its throw.
 */
package app.collections;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class ProtoMessage56Encoder implements ObjectEncoder {
    public static final ProtoMessage56Encoder INSTANCE = new ProtoMessage56Encoder();

    // Builds the protobuf annotation map of each field tag; the maps are not kept.
    static {
        FieldOptions intEncoding = FieldOptions.DEFAULT;
        Annotation tag1 = new ProtoField(1, (FieldOptions) intEncoding);
        Map tag1Annotations = new HashMap<>();
        tag1Annotations.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(tag1Annotations));
    }

    @Override
    public final void encode(final Object obj, final Object objectEncoderContext) {
        // A non-null argument that is not a ProtoMessage56 throws ClassCastException at this cast.
        final ProtoMessage56 message = (ProtoMessage56) obj;
        final ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        // Always throws a NullPointerException.
        throw null;
    }
}
