/*
 * Supplies a shared ObjectEncoder for ProtoMessage16. On first initialization, its static block
 * makes one ProtoField per tag from 1 to 6, each with FieldOptions.DEFAULT, and places each one
 * alone in a map keyed by its annotation type. encode first casts its two arguments to
 * ProtoMessage16 and ObjectEncoderContext.
 */
package app.collections;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class ProtoMessage16Encoder implements ObjectEncoder {
    /**
     * The first outside read, in ProtoEncodersConfigurator, initializes the class and so runs the
     * static block below.
     */
    public static final ProtoMessage16Encoder INSTANCE = new ProtoMessage16Encoder();

    // Builds the protobuf annotation map of each field tag; the maps are not kept.
    static {
        // Every tag below uses this same default encoding value.
        FieldOptions intEncoding = FieldOptions.DEFAULT;
        Annotation tag1 = new ProtoField(1, (FieldOptions) intEncoding);
        Map tag1Annotations = new HashMap<>();
        // annotationType returns ProtoField.class, so each map's only key is that class.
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
        Annotation tag6 = new ProtoField(6, (FieldOptions) intEncoding);
        Map tag6Annotations = new HashMap<>();
        tag6Annotations.put(tag6.annotationType(), tag6);
        Collections.unmodifiableMap(new HashMap<>(tag6Annotations));
    }

    @Override
    public final void encode(final Object obj, final Object objectEncoderContext) {
        // Passing any non-null object other than a ProtoMessage16 throws ClassCastException at
        // this cast.
        final ProtoMessage16 message = (ProtoMessage16) obj;
        final ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        // Always throws a NullPointerException.
        throw null;
    }
}
