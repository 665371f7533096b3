/*
 * Supplies one shared ObjectEncoder for EqualityStubTen objects. Its static initializer builds
 * ProtoField annotations numbered 1 to 3, all with FieldOptions.DEFAULT, each placed in its own
 * one-entry unmodifiable map keyed by annotation type.
 */
package app.collections;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** @see app.collections.EqualityStubTen */
public final class TypeEncoder11 implements ObjectEncoder {
  public static final TypeEncoder11 INSTANCE;

  static {
        FieldOptions options = FieldOptions.DEFAULT;

        INSTANCE = new TypeEncoder11();
      {
              // Each block repeats the same steps with the next field number, copying the map into
              // a fresh HashMap before wrapping it as unmodifiable.
              Annotation ann = new ProtoField(1, options);
              Map<Class<? extends Annotation>, Annotation> map = new HashMap<>();
              map.put(ann.annotationType(), ann);
              Collections.unmodifiableMap(new HashMap<>(map));
      }
      {
              Annotation ann = new ProtoField(2, options);
              Map<Class<? extends Annotation>, Annotation> map = new HashMap<>();
              map.put(ann.annotationType(), ann);
              Collections.unmodifiableMap(new HashMap<>(map));
      }
      {
              Annotation ann = new ProtoField(3, options);
              Map<Class<? extends Annotation>, Annotation> map = new HashMap<>();
              map.put(ann.annotationType(), ann);
              Collections.unmodifiableMap(new HashMap<>(map));
      }
  }

  @Override
  public void encode(Object __obj, Object __ctx) {
    // Both casts run first, so an argument of another type fails here with ClassCastException.
    EqualityStubTen obj = (EqualityStubTen) __obj;
    ObjectEncoderContext ctx = (ObjectEncoderContext) __ctx;
    throw null;
  };
}
