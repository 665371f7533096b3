/*
 * Encoder of RecordB values, shared through INSTANCE, which the static block assigns before
 * building anything else. Class loading then builds five FieldTag annotations, ids 1 to 5, each
 * with TagEncoding.DEFAULT and each placed in a HashMap keyed by its annotation type.
 */
package app.collections;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import encoding.EncodingContext;
import encoding.RecordEncoder;

public final class ProtoEncoderB implements RecordEncoder {
  public static final ProtoEncoderB INSTANCE;

  // Builds the field tag annotations; the resulting maps are not kept.
  static {
    TagEncoding encoding = TagEncoding.DEFAULT;
    INSTANCE = new ProtoEncoderB();
    Annotation tag1 = new FieldTag(1, encoding);
    Map tag1Map = new HashMap<>();
    tag1Map.put(tag1.annotationType(), tag1);
    // Copying into a new HashMap before wrapping means later puts to tag1Map would not show
    // through the unmodifiable view.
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
    Annotation tag5 = new FieldTag(5, encoding);
    Map tag5Map = new HashMap<>();
    tag5Map.put(tag5.annotationType(), tag5);
    Collections.unmodifiableMap(new HashMap<>(tag5Map));
  }

  @Override
  public final void encode(Object value, Object context) {
    // A value that is not a RecordB, or a context that is not an EncodingContext, fails its cast
    // with ClassCastException before reaching the throw.
    RecordB record = (RecordB) value;
    EncodingContext encodingContext = (EncodingContext) context;
    // Always throws a NullPointerException.
    throw null;
  }
}
