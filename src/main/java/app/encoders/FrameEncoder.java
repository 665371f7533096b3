/*
 * Holds one shared ObjectEncoder for FrameRecord values. The static block creates INSTANCE, then
 * describes field numbers 1 and 2 with FieldEncoding.DEFAULT, each in a one-entry map keyed by
 * annotation type. encode casts its arguments.
 */
package app.encoders;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class FrameEncoder implements ObjectEncoder {

    public static final FrameEncoder INSTANCE;

    // Field properties are built here but never kept.
    static {
        FieldEncoding encoding = FieldEncoding.DEFAULT;
        INSTANCE = new FrameEncoder();
        Annotation field1 = new ProtoAnnotation(1, encoding);
        // Each map holds one entry, keyed by annotationType().
        Map<Class<? extends Annotation>, Annotation> properties1 = new HashMap<>();
        properties1.put(field1.annotationType(), field1);
        Collections.unmodifiableMap(new HashMap<>(properties1));
        Annotation field2 = new ProtoAnnotation(2, encoding);
        Map<Class<? extends Annotation>, Annotation> properties2 = new HashMap<>();
        properties2.put(field2.annotationType(), field2);
        Collections.unmodifiableMap(new HashMap<>(properties2));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // A non-FrameRecord value throws ClassCastException here.
        FrameRecord frameRecord = (FrameRecord) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
