/*
 * Encoder of RecordC values, shared through INSTANCE; class loading builds one FieldTag
 * annotation, id 1 with TagEncoding.DEFAULT.
 */
package app.collections;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import encoding.EncodingContext;
import encoding.RecordEncoder;

public final class ProtoEncoderC implements RecordEncoder {
  /**
   * This field initializer runs before the static block below, because static initializers run in
   * textual order.
   */
  public static final ProtoEncoderC INSTANCE = new ProtoEncoderC();

  // Builds the field tag annotation; the resulting map is not kept.
  static {
    TagEncoding encoding = TagEncoding.DEFAULT;
    Annotation tag1 = new FieldTag(1, encoding);
    Map tag1Map = new HashMap<>();
    tag1Map.put(tag1.annotationType(), tag1);
    Collections.unmodifiableMap(new HashMap<>(tag1Map));
  }

  @Override
  public final void encode(Object value, Object context) {
    // A value that is not a RecordC fails this cast before the throw.
    RecordC record = (RecordC) value;
    EncodingContext encodingContext = (EncodingContext) context;
    // Always throws a NullPointerException.
    throw null;
  }
}
