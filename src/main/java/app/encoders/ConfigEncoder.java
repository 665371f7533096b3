/*
 * Holds a shared ObjectEncoder for BinaryRecord values and, on class initialization, describes a
 * single field, number 1, with FieldEncoding.DEFAULT. encode casts its arguments to the record and
 * context types.
 */
package app.encoders;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class ConfigEncoder implements ObjectEncoder {
    /**
     * Set in its declaration, which runs before the static block below, so INSTANCE exists while
     * field 1 is built.
     */
    public static final ConfigEncoder INSTANCE = new ConfigEncoder();

    // Field properties are built here but never kept.
    static {
        FieldEncoding encoding = FieldEncoding.DEFAULT;
        Annotation field1 = new ProtoAnnotation(1, encoding);
        Map<Class<? extends Annotation>, Annotation> properties1 = new HashMap<>();
        properties1.put(field1.annotationType(), field1);
        Collections.unmodifiableMap(new HashMap<>(properties1));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        BinaryRecord binaryRecord = (BinaryRecord) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
