/*
 * Gives one shared ObjectEncoder for ReportRecord values. During class initialization INSTANCE is
 * created first. Then, for each of the five field numbers 1 to 5, a ProtoAnnotation with
 * FieldEncoding.DEFAULT is put into a one-entry map keyed by its annotation type, and that map is
 * copied and wrapped as unmodifiable. encode narrows its untyped value and context to the expected
 * types.
 */
package app.encoders;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class ClientInfoEncoder implements ObjectEncoder {

    public static final ClientInfoEncoder INSTANCE;

    // Field properties are built here but never kept.
    static {
        FieldEncoding encoding = FieldEncoding.DEFAULT;
        INSTANCE = new ClientInfoEncoder();
        Annotation field1 = new ProtoAnnotation(1, encoding);
        Map<Class<? extends Annotation>, Annotation> properties1 = new HashMap<>();
        // Putting under annotationType() means a second put of the same annotation type would
        // replace, not add.
        properties1.put(field1.annotationType(), field1);
        // The new HashMap copies properties1, so the unmodifiable view does not follow later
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
        Annotation field5 = new ProtoAnnotation(5, encoding);
        Map<Class<? extends Annotation>, Annotation> properties5 = new HashMap<>();
        properties5.put(field5.annotationType(), field5);
        Collections.unmodifiableMap(new HashMap<>(properties5));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // Passing anything but a ReportRecord raises ClassCastException here.
        ReportRecord reportRecord = (ReportRecord) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
