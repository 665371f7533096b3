/*
 * Supplies a shared ObjectEncoder for ProtoMessage58. When the class is first initialized, its
 * static block creates a ProtoField for each of tags 1 to 5 with FieldOptions.DEFAULT and stores
 * each one alone in a map keyed by its annotation type. encode casts the message and the context
 * to their expected types before it reaches its throw.
 */
package app.collections;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class ProtoMessage58Encoder implements ObjectEncoder {
    /**
     * ProtoEncodersConfigurator reads this field, and that first read initializes the class and
     * runs the block below.
     */
    public static final ProtoMessage58Encoder INSTANCE = new ProtoMessage58Encoder();

    // Builds the protobuf annotation map of each field tag; the maps are not kept.
    static {
        // All five tags share this single default encoding value.
        FieldOptions intEncoding = FieldOptions.DEFAULT;
        Annotation tag1 = new ProtoField(1, (FieldOptions) intEncoding);
        Map tag1Annotations = new HashMap<>();
        // ProtoField.annotationType returns ProtoField.class, which becomes the map key.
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
        Annotation tag4 = new ProtoField(4, (FieldOptions) intEncoding);
        Map tag4Annotations = new HashMap<>();
        tag4Annotations.put(tag4.annotationType(), tag4);
        Collections.unmodifiableMap(new HashMap<>(tag4Annotations));
        Annotation tag5 = new ProtoField(5, (FieldOptions) intEncoding);
        Map tag5Annotations = new HashMap<>();
        tag5Annotations.put(tag5.annotationType(), tag5);
        Collections.unmodifiableMap(new HashMap<>(tag5Annotations));
    }

    @Override
    public final void encode(final Object obj, final Object objectEncoderContext) {
        // Any non-null object other than a ProtoMessage58 throws ClassCastException here, while
        // null gets past the cast.
        final ProtoMessage58 message = (ProtoMessage58) obj;
        final ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        // Always throws a NullPointerException.
        throw null;
    }
}
