/*
 * Supplies one shared ObjectEncoder for EqualityStubEight objects, with a static initializer that
 * builds a single ProtoField, number 1, in a one-entry unmodifiable map.
 */
package app.collections;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** @see app.collections.EqualityStubEight */
public final class TypeEncoder9 implements ObjectEncoder {
  /**
   * Static initializers run in textual order, so this instance exists before the static block
   * below runs.
   */
  public static final TypeEncoder9 INSTANCE = new TypeEncoder9();

  static {
        FieldOptions options = FieldOptions.DEFAULT;

      {
              Annotation ann = new ProtoField(1, options);
              Map<Class<? extends Annotation>, Annotation> map = new HashMap<>();
              map.put(ann.annotationType(), ann);
              Collections.unmodifiableMap(new HashMap<>(map));
      }
  }

  @Override
  public void encode(Object __obj, Object __ctx) {
    // Both casts run first, so an argument of another type fails here with ClassCastException.
    EqualityStubEight obj = (EqualityStubEight) __obj;
    ObjectEncoderContext ctx = (ObjectEncoderContext) __ctx;
    throw null;
  };
}
