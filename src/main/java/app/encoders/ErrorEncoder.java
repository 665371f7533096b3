/*
 * Provides one shared ObjectEncoder for ErrorRecord values. Initializing the class creates
 * INSTANCE, then describes six fields, numbered 1 through 6, each as a ProtoAnnotation with
 * FieldEncoding.DEFAULT stored in a single-entry map keyed by annotation type. encode narrows its
 * two Object parameters to the record and encoder context.
 */
package app.encoders;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class ErrorEncoder implements ObjectEncoder {

    public static final ErrorEncoder INSTANCE;

    // Field properties are built here but never kept.
    static {
        // One FieldEncoding value is shared by all six annotations, so changing it here changes
        // every field's encoding.
        FieldEncoding encoding = FieldEncoding.DEFAULT;
        INSTANCE = new ErrorEncoder();
        Annotation field1 = new ProtoAnnotation(1, encoding);
        Map<Class<? extends Annotation>, Annotation> properties1 = new HashMap<>();
        // Only one entry per map; the annotation type is the key.
        properties1.put(field1.annotationType(), field1);
        // Copying into a fresh HashMap before wrapping detaches the read-only view from
        // properties1.
        Collections.unmodifiableMap(new HashMap<>(properties1));
        Annotation field2 = new ProtoAnnotation(2, encoding);
        Map<Class<? extends Annotation>, Annotation> properties2 = new HashMap<>();
        properties2.put(field2.annotationType(), field2);
        Collections.unmodifiableMap(new HashMap<>(properties2));
        Annotation field3 = new ProtoAnnotation(3, encoding);
        Map<Class<? extends Annotation>, Annotation> properties3 = new HashMap<>();
        properties3.put(field3.annotationType(), field3);
        Collections.unmodifiableMap(new HashMap<>(properties3));
        Annotation field4 = new ProtoAnnotation(4, encoding);
        Map<Class<? extends Annotation>, Annotation> properties4 = new HashMap<>();
        properties4.put(field4.annotationType(), field4);
        Collections.unmodifiableMap(new HashMap<>(properties4));
        Annotation field5 = new ProtoAnnotation(5, encoding);
        Map<Class<? extends Annotation>, Annotation> properties5 = new HashMap<>();
        properties5.put(field5.annotationType(), field5);
        Collections.unmodifiableMap(new HashMap<>(properties5));
        Annotation field6 = new ProtoAnnotation(6, encoding);
        Map<Class<? extends Annotation>, Annotation> properties6 = new HashMap<>();
        properties6.put(field6.annotationType(), field6);
        Collections.unmodifiableMap(new HashMap<>(properties6));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // Any non-ErrorRecord value throws ClassCastException here; null is accepted by the cast.
        ErrorRecord errorRecord = (ErrorRecord) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
