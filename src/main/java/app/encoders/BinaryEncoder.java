/*
 * Supplies one shared ObjectEncoder for EncodedRecord values. Static initialization creates
 * INSTANCE and then describes three fields with ProtoAnnotation and FieldEncoding.DEFAULT. The
 * numbering starts at 3 rather than 1, so the described fields are 3, 4 and 5. encode casts its
 * arguments to the record and context types.
 */
package app.encoders;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class BinaryEncoder implements ObjectEncoder {
    public static final BinaryEncoder INSTANCE;

    // Field properties are built here but never kept.
    static {
        FieldEncoding encoding = FieldEncoding.DEFAULT;
        INSTANCE = new BinaryEncoder();
        Annotation field3 = new ProtoAnnotation(3, encoding);
        Map<Class<? extends Annotation>, Annotation> properties3 = new HashMap<>();
        // Keyed by annotationType(), so properties3 holds a single entry for field 3.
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
        // Any other argument type throws ClassCastException before the context is cast.
        EncodedRecord encodedRecord = (EncodedRecord) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
