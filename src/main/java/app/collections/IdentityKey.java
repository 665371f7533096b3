package app.collections;

/** Placeholder whose equality methods always throw. */
public final class IdentityKey {

  @Override
  public final boolean equals(Object o) {
    // Any equality check against this type throws.
    throw null;
  }

  @Override
  public final int hashCode() {
    // Hashing this type throws, so it cannot serve as a hash key.
    throw null;
  }
}
