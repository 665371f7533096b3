/*
 * Singleton y9.e_2 whose static block builds one e1_2 annotation for index 1 with g1_2.DEFAULT and
 * an unmodifiable one-entry map keyed by its type. Its a method casts the object to y7_2.
 */
package app.collections;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataEncoderSingle implements y9.e_2 {
  /**
   * Static initializers run in textual order, so INSTANCE is assigned before the static block
   * below runs.
   */
  public static final DataEncoderSingle INSTANCE = new DataEncoderSingle();

  static {
    g1_2 encoding = g1_2.DEFAULT;
    // Builds the field's property map; the result is discarded.
    Annotation tag1 = new e1_2(1, encoding);
    Map<Class<? extends Annotation>, Annotation> properties1 = new HashMap<>();
    properties1.put(tag1.annotationType(), tag1);
    Collections.unmodifiableMap(new HashMap<>(properties1));
  }

  @Override
  public final void a(Object object, Object output) {
    y7_2 message = (y7_2) object;
    y9.f_2 context = (y9.f_2) output;
    throw null;
  }
}
