/*
 * Encoder of RecordE values, shared through INSTANCE. Class loading builds four FieldTag
 * annotations, ids 1 to 4, each with TagEncoding.DEFAULT and each keyed by its annotation type in
 * a HashMap.
 */
package app.collections;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import encoding.EncodingContext;
import encoding.RecordEncoder;

public final class ProtoEncoderE implements RecordEncoder {
  /**
   * Blank final assigned in the static block at the end of the class. That block is the only
   * static initializer here and runs during class initialization.
   */
  public static final ProtoEncoderE INSTANCE;

  @Override
  public final void encode(Object value, Object context) {
    // A value that is not a RecordE fails this cast with ClassCastException before the throw; null
    // passes.
    RecordE record = (RecordE) value;
    EncodingContext encodingContext = (EncodingContext) context;
    // Always throws a NullPointerException.
    throw null;
  }

  // Builds the field tag annotations; the resulting maps are not kept.
  static {
    TagEncoding encoding = TagEncoding.DEFAULT;
    INSTANCE = new ProtoEncoderE();
    Annotation tag1 = new FieldTag(1, encoding);
    Map tag1Map = new HashMap<>();
    tag1Map.put(tag1.annotationType(), tag1);
    Collections.unmodifiableMap(new HashMap<>(tag1Map));
    Annotation tag2 = new FieldTag(2, encoding);
    Map tag2Map = new HashMap<>();
    tag2Map.put(tag2.annotationType(), tag2);
    Collections.unmodifiableMap(new HashMap<>(tag2Map));
    Annotation tag3 = new FieldTag(3, encoding);
    Map tag3Map = new HashMap<>();
    tag3Map.put(tag3.annotationType(), tag3);
    Collections.unmodifiableMap(new HashMap<>(tag3Map));
    Annotation tag4 = new FieldTag(4, encoding);
    Map tag4Map = new HashMap<>();
    tag4Map.put(tag4.annotationType(), tag4);
    Collections.unmodifiableMap(new HashMap<>(tag4Map));
  }
}
