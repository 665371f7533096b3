/*
 * Supplies one shared ObjectEncoder for ResourceRecord values. The static block creates INSTANCE
 * and then builds four field descriptions, numbers 1 through 4, each pairing the number with
 * FieldEncoding.DEFAULT in a ProtoAnnotation. Each annotation sits in a single-entry map keyed by
 * annotation type, which is copied and made unmodifiable. encode narrows its Object parameters.
 */
package app.encoders;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class ResourceEncoder implements ObjectEncoder {

    public static final ResourceEncoder INSTANCE;

    // Field properties are built here but never kept.
    static {
        FieldEncoding encoding = FieldEncoding.DEFAULT;
        INSTANCE = new ResourceEncoder();
        Annotation field1 = new ProtoAnnotation(1, encoding);
        Map<Class<? extends Annotation>, Annotation> properties1 = new HashMap<>();
        // The annotation type is the key, so each map holds one entry.
        properties1.put(field1.annotationType(), field1);
        // Copying into a new HashMap first means the unmodifiable view does not reflect later
        // changes to properties1.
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
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // Any non-ResourceRecord value throws ClassCastException at this cast.
        ResourceRecord resourceRecord = (ResourceRecord) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
