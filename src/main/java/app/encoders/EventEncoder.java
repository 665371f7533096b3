/*
 * Supplies a single shared ObjectEncoder for ModelKey values. Class initialization builds INSTANCE
 * and then seven field descriptions, numbers 1 through 7, each pairing the number with
 * FieldEncoding.DEFAULT in a ProtoAnnotation held in a one-entry map. encode casts its untyped
 * value to ModelKey and its context to ObjectEncoderContext.
 */
package app.encoders;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class EventEncoder implements ObjectEncoder {

    public static final EventEncoder INSTANCE;

    // Field properties are built here but never kept.
    static {
        // The same encoding is passed to all seven ProtoAnnotation constructors below.
        FieldEncoding encoding = FieldEncoding.DEFAULT;
        // Created before the field descriptions, so INSTANCE is set even while the rest of the
        // block runs.
        INSTANCE = new EventEncoder();
        Annotation field1 = new ProtoAnnotation(1, encoding);
        Map<Class<? extends Annotation>, Annotation> properties1 = new HashMap<>();
        // Keyed by annotationType(), giving one entry per map.
        properties1.put(field1.annotationType(), field1);
        // The HashMap copy taken before wrapping means the unmodifiable map is independent of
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
        Annotation field7 = new ProtoAnnotation(7, encoding);
        Map<Class<? extends Annotation>, Annotation> properties7 = new HashMap<>();
        properties7.put(field7.annotationType(), field7);
        Collections.unmodifiableMap(new HashMap<>(properties7));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // A value that is not a ModelKey fails this cast with ClassCastException.
        ModelKey modelKey = (ModelKey) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
