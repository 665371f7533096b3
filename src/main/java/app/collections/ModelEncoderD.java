/*
 * Singleton ObjectEncoder for ModelTypeD values, reached through INSTANCE. Loading the class
 * creates INSTANCE and then builds a ProtoField in DEFAULT mode for each tag from 1 to 6. Each is
 * wrapped in a single-entry map keyed by its annotation type, the same shape ProtoWriter passes to
 * FieldDescriptor for its map key and value fields.
 */
package app.collections;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import y9.ObjectEncoder;
import y9.ObjectEncoderContext;

public final class ModelEncoderD implements ObjectEncoder {

  /**
   * Assigned at the start of the static block, so it is already set while the property maps are
   * built.
   */
  public static final ModelEncoderD INSTANCE;

  // Builds the property maps for field tags 1 to 6; the results are not kept.
  static {
    // All six tags share this one mode.
    EncodingMode mode = EncodingMode.DEFAULT;
    INSTANCE = new ModelEncoderD();
    Annotation annotation1 = new ProtoField(1, mode);
    // A fresh map per tag, later copied into an unmodifiable view.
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
    Annotation annotation5 = new ProtoField(5, mode);
    Map<Class<? extends Annotation>, Annotation> field5Properties = new HashMap<>();
    field5Properties.put(annotation5.annotationType(), annotation5);
    Collections.unmodifiableMap(new HashMap<>(field5Properties));
    Annotation annotation6 = new ProtoField(6, mode);
    Map<Class<? extends Annotation>, Annotation> field6Properties = new HashMap<>();
    field6Properties.put(annotation6.annotationType(), annotation6);
    Collections.unmodifiableMap(new HashMap<>(field6Properties));
  }

  @Override
  public void encode(Object o, Object dataInput) {
    // The value must be a ModelTypeD and the context an ObjectEncoderContext; any other type fails
    // here with ClassCastException.
    ModelTypeD target = (ModelTypeD) o;
    ObjectEncoderContext context = (ObjectEncoderContext) dataInput;
    throw null;
  }
}
