/*
 * Singleton ObjectEncoder for ModelTypeA values, reached through INSTANCE. Loading the class first
 * creates INSTANCE. Then, for each tag from 1 to 7, it builds a ProtoField in DEFAULT mode and
 * puts it in a single-entry map keyed by its annotation type. ProtoWriter hands FieldDescriptor
 * the same single-entry shape for its key and value fields.
 */
package app.collections;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import y9.ObjectEncoder;
import y9.ObjectEncoderContext;

public final class ModelEncoderA implements ObjectEncoder {

  /**
   * Assigned at the very start of the static block, so it is already set while the property maps
   * are built.
   */
  public static final ModelEncoderA INSTANCE;

  // Builds the property maps for field tags 1 to 7; the results are not kept.
  static {
    // One mode value is shared by every tag in this class.
    EncodingMode mode = EncodingMode.DEFAULT;
    INSTANCE = new ModelEncoderA();
    Annotation annotation1 = new ProtoField(1, mode);
    Map<Class<? extends Annotation>, Annotation> field1Properties = new HashMap<>();
    // Keying by annotationType() lets a lookup by the annotation's type find this entry.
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
    Annotation annotation7 = new ProtoField(7, mode);
    Map<Class<? extends Annotation>, Annotation> field7Properties = new HashMap<>();
    field7Properties.put(annotation7.annotationType(), annotation7);
    Collections.unmodifiableMap(new HashMap<>(field7Properties));
  }

  @Override
  public void encode(Object o, Object dataInput) {
    // The value must be a ModelTypeA and the context an ObjectEncoderContext; any other type fails
    // here with ClassCastException.
    ModelTypeA target = (ModelTypeA) o;
    ObjectEncoderContext context = (ObjectEncoderContext) dataInput;
    throw null;
  }
}
