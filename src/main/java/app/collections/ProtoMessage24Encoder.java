/*
 * Supplies a shared ObjectEncoder for ProtoMessage24. When the class first initializes, it builds
 * a ProtoField for each of tags 1 to 3 with FieldOptions.DEFAULT and wraps each one in a
 * single-entry map keyed by ProtoField.class. encode casts its arguments before its throw.
 */
package app.collections;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class ProtoMessage24Encoder implements ObjectEncoder {
    /**
     * Reading this field from ProtoEncodersConfigurator first initializes the class and runs the
     * block below.
     */
    public static final ProtoMessage24Encoder INSTANCE = new ProtoMessage24Encoder();

    // Builds the protobuf annotation map of each field tag; the maps are not kept.
    static {
        FieldOptions intEncoding = FieldOptions.DEFAULT;
        Annotation tag1 = new ProtoField(1, (FieldOptions) intEncoding);
        Map tag1Annotations = new HashMap<>();
        tag1Annotations.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(tag1Annotations));
        Annotation tag2 = new ProtoField(2, (FieldOptions) intEncoding);
        Map tag2Annotations = new HashMap<>();
        tag2Annotations.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(tag2Annotations));
        Annotation tag3 = new ProtoField(3, (FieldOptions) intEncoding);
        Map tag3Annotations = new HashMap<>();
        tag3Annotations.put(tag3.annotationType(), tag3);
        Collections.unmodifiableMap(new HashMap<>(tag3Annotations));
    }

    @Override
    public final void encode(final Object obj, final Object objectEncoderContext) {
        // Any non-null object that is not a ProtoMessage24 fails here with ClassCastException.
        final ProtoMessage24 message = (ProtoMessage24) obj;
        final ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        // Always throws a NullPointerException.
        throw null;
    }
}
