/*
 * Encoder of RecordH values, shared through INSTANCE. Its static block assigns INSTANCE and then
 * builds two FieldTag annotations, ids 1 and 2, each with TagEncoding.DEFAULT and each keyed by
 * its annotation type.
 */
package app.collections;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import encoding.EncodingContext;
import encoding.RecordEncoder;

public final class ProtoEncoderH implements RecordEncoder {
  public static final ProtoEncoderH INSTANCE;

  // Builds the field tag annotations; the resulting maps are not kept.
  static {
    TagEncoding encoding = TagEncoding.DEFAULT;
    INSTANCE = new ProtoEncoderH();
    Annotation tag1 = new FieldTag(1, encoding);
    Map tag1Map = new HashMap<>();
    tag1Map.put(tag1.annotationType(), tag1);
    Collections.unmodifiableMap(new HashMap<>(tag1Map));
    Annotation tag2 = new FieldTag(2, encoding);
    Map tag2Map = new HashMap<>();
    tag2Map.put(tag2.annotationType(), tag2);
    Collections.unmodifiableMap(new HashMap<>(tag2Map));
  }

  @Override
  public final void encode(Object value, Object context) {
    // The cast runs before the throw, so a value that is not a RecordH raises ClassCastException
    // instead; null passes.
    RecordH record = (RecordH) value;
    EncodingContext encodingContext = (EncodingContext) context;
    // Always throws a NullPointerException.
    throw null;
  }
}
