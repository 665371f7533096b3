/*
 * Singleton y9.e_2 whose static block builds, for each index from 1 to 4, an e1_2 annotation with
 * g1_2.DEFAULT and an unmodifiable one-entry map keyed by its annotation type. Its a method casts
 * the object to z1_2 and the output to y9.f_2.
 */
package app.collections;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataEncoderQuad implements y9.e_2 {
  public static final DataEncoderQuad INSTANCE;

  static {
    g1_2 encoding = g1_2.DEFAULT;
    INSTANCE = new DataEncoderQuad();
    // Builds the per-field property maps; the results are discarded.
    Annotation tag1 = new e1_2(1, encoding);
    // Each index gets a fresh HashMap, and the copy made below is what the unmodifiable wrapper
    // holds.
    Map<Class<? extends Annotation>, Annotation> properties1 = new HashMap<>();
    properties1.put(tag1.annotationType(), tag1);
    Collections.unmodifiableMap(new HashMap<>(properties1));
    Annotation tag2 = new e1_2(2, encoding);
    Map<Class<? extends Annotation>, Annotation> properties2 = new HashMap<>();
    properties2.put(tag2.annotationType(), tag2);
    Collections.unmodifiableMap(new HashMap<>(properties2));
    Annotation tag3 = new e1_2(3, encoding);
    Map<Class<? extends Annotation>, Annotation> properties3 = new HashMap<>();
    properties3.put(tag3.annotationType(), tag3);
    Collections.unmodifiableMap(new HashMap<>(properties3));
    Annotation tag4 = new e1_2(4, encoding);
    Map<Class<? extends Annotation>, Annotation> properties4 = new HashMap<>();
    properties4.put(tag4.annotationType(), tag4);
    Collections.unmodifiableMap(new HashMap<>(properties4));
  }

  @Override
  public final void a(Object object, Object output) {
    // The cast throws ClassCastException before any other step when object is not a z1_2.
    z1_2 message = (z1_2) object;
    y9.f_2 context = (y9.f_2) output;
    throw null;
  }
}
