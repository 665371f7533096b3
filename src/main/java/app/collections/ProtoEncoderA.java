/*
 * Encoder of RecordA values, reached through the shared INSTANCE set during class initialization.
 * Loading the class also builds FieldTag annotations with ids 1 to 3, all using
 * TagEncoding.DEFAULT. Each is put in a HashMap keyed by its annotation type.
 */
package app.collections;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import encoding.EncodingContext;
import encoding.RecordEncoder;

public final class ProtoEncoderA implements RecordEncoder {
  public static final ProtoEncoderA INSTANCE;

  // Builds the field tag annotations; the resulting maps are not kept.
  static {
    TagEncoding encoding = TagEncoding.DEFAULT;
    INSTANCE = new ProtoEncoderA();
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
  }

  @Override
  public final void encode(Object value, Object context) {
    // The casts run before the throw, so a value that is not a RecordA fails with
    // ClassCastException instead; null passes the cast.
    RecordA record = (RecordA) value;
    EncodingContext encodingContext = (EncodingContext) context;
    // Always throws a NullPointerException.
    throw null;
  }
}
