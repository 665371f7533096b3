/*
 * Wraps the v8_2 value taken from a ua_2's field a, for use as a hashed key.
 */
package app.collections;

import java.util.Arrays;

public final class CacheKey {
  public final v8_2 value;

  public CacheKey(ua_2 joiner) {
    this.value = (v8_2) joiner.a;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof CacheKey)) {
      return false;
    }
    CacheKey cacheKey = (CacheKey) obj;
    return c6.j_2.a(this.value, cacheKey.value)
        && c6.j_2.a(null, null)
        && c6.j_2.a(null, null);
  }

  @Override
  public final int hashCode() {
    // Arrays.hashCode runs over the value and two fixed nulls, so the hash varies with the value
    // alone.
    return Arrays.hashCode(new Object[] {this.value, null, null});
  }
}
