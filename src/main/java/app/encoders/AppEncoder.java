/*
 * Serves as one shared ObjectEncoder for DeviceRecord values. Class initialization first creates
 * INSTANCE, then builds a one-entry annotation map for each of the field numbers 1 to 3, all using
 * FieldEncoding.DEFAULT. encode casts its two untyped arguments to the record and context types it
 * expects.
 */
package app.encoders;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class AppEncoder implements ObjectEncoder {

    /**
     * Assigned once in the static block, before any field annotation is built.
     */
    public static final AppEncoder INSTANCE;

    // Field properties are built here but never kept.
    static {
        FieldEncoding encoding = FieldEncoding.DEFAULT;
        INSTANCE = new AppEncoder();
        Annotation field1 = new ProtoAnnotation(1, encoding);
        Map<Class<? extends Annotation>, Annotation> properties1 = new HashMap<>();
        properties1.put(field1.annotationType(), field1);
        Collections.unmodifiableMap(new HashMap<>(properties1));
        Annotation field2 = new ProtoAnnotation(2, encoding);
        Map<Class<? extends Annotation>, Annotation> properties2 = new HashMap<>();
        properties2.put(field2.annotationType(), field2);
        Collections.unmodifiableMap(new HashMap<>(properties2));
        Annotation field3 = new ProtoAnnotation(3, encoding);
        Map<Class<? extends Annotation>, Annotation> properties3 = new HashMap<>();
        properties3.put(field3.annotationType(), field3);
        Collections.unmodifiableMap(new HashMap<>(properties3));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // An argument of another type throws ClassCastException here; null passes both casts.
        DeviceRecord deviceRecord = (DeviceRecord) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
