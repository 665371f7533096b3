/*
 * Singleton ObjectEncoder for ModelTypeF values, reached through INSTANCE. Loading the class
 * creates INSTANCE and then builds a DEFAULT-mode ProtoField for tags 1 and 2. Each is wrapped in
 * a map keyed by its annotation type, as ProtoWriter does for its FieldDescriptors.
 */
package app.collections;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import y9.ObjectEncoder;
import y9.ObjectEncoderContext;

public final class ModelEncoderF implements ObjectEncoder {

  /**
   * Set before either property map is built.
   */
  public static final ModelEncoderF INSTANCE;

  // Builds the property maps for field tags 1 and 2; the results are not kept.
  static {
    EncodingMode mode = EncodingMode.DEFAULT;
    INSTANCE = new ModelEncoderF();
    Annotation annotation1 = new ProtoField(1, mode);
    Map<Class<? extends Annotation>, Annotation> field1Properties = new HashMap<>();
    field1Properties.put(annotation1.annotationType(), annotation1);
    Collections.unmodifiableMap(new HashMap<>(field1Properties));
    Annotation annotation2 = new ProtoField(2, mode);
    Map<Class<? extends Annotation>, Annotation> field2Properties = new HashMap<>();
    field2Properties.put(annotation2.annotationType(), annotation2);
    Collections.unmodifiableMap(new HashMap<>(field2Properties));
  }

  @Override
  public void encode(Object o, Object dataInput) {
    // Any value other than a ModelTypeF fails here with ClassCastException.
    ModelTypeF target = (ModelTypeF) o;
    ObjectEncoderContext context = (ObjectEncoderContext) dataInput;
    throw null;
  }
}
