/*
 * Singleton ObjectEncoder for ModelTypeH values, reached through INSTANCE. Loading the class
 * creates INSTANCE and then builds a ProtoField in DEFAULT mode for each tag from 1 to 4. Each is
 * wrapped in a single-entry map keyed by its annotation type, the same shape ProtoWriter gives its
 * FieldDescriptors.
 */
package app.collections;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import y9.ObjectEncoder;
import y9.ObjectEncoderContext;

public final class ModelEncoderH implements ObjectEncoder {

  /**
   * Assigned first in the static block, before the four property maps.
   */
  public static final ModelEncoderH INSTANCE;

  // Builds the property maps for field tags 1 to 4; the results are not kept.
  static {
    // All four tags share this one mode.
    EncodingMode mode = EncodingMode.DEFAULT;
    INSTANCE = new ModelEncoderH();
    Annotation annotation1 = new ProtoField(1, mode);
    Map<Class<? extends Annotation>, Annotation> field1Properties = new HashMap<>();
    field1Properties.put(annotation1.annotationType(), annotation1);
    Collections.unmodifiableMap(new HashMap<>(field1Properties));
    Annotation annotation2 = new ProtoField(2, mode);
    Map<Class<? extends Annotation>, Annotation> field2Properties = new HashMap<>();
    field2Properties.put(annotation2.annotationType(), annotation2);
    Collections.unmodifiableMap(new HashMap<>(field2Properties));
    Annotation annotation3 = new ProtoField(3, mode);
    Map<Class<? extends Annotation>, Annotation> field3Properties = new HashMap<>();
    field3Properties.put(annotation3.annotationType(), annotation3);
    Collections.unmodifiableMap(new HashMap<>(field3Properties));
    Annotation annotation4 = new ProtoField(4, mode);
    Map<Class<? extends Annotation>, Annotation> field4Properties = new HashMap<>();
    field4Properties.put(annotation4.annotationType(), annotation4);
    Collections.unmodifiableMap(new HashMap<>(field4Properties));
  }

  @Override
  public void encode(Object o, Object dataInput) {
    // A value that is not a ModelTypeH, or a context that is not an ObjectEncoderContext, fails
    // here with ClassCastException.
    ModelTypeH target = (ModelTypeH) o;
    ObjectEncoderContext context = (ObjectEncoderContext) dataInput;
    throw null;
  }
}
