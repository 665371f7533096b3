/*
 * Immutable value that holds a library name, a logging flag and an event type, and exposes them
 * through the LoggingOptions getters. Equality and hashing cover all three values, so two
 * instances built from the same arguments compare equal and hash alike.
 */
package app.collections;

public final class MlKitLoggingOptions extends LoggingOptions {

  public final String libraryName;
  public final boolean enableFirelog;

  public final int firelogEventType;

  public MlKitLoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
    this.libraryName = libraryName;
    this.enableFirelog = enableFirelog;
    this.firelogEventType = firelogEventType;
  }

  @Override
  public String getLibraryName() {
    return libraryName;
  }

  @Override
  public boolean isEnableFirelog() {
    return enableFirelog;
  }

  @Override
  public int getFirelogEventType() {
    return firelogEventType;
  }

  /**
   * Accepts any LoggingOptions and compares through its getters, so another subclass with the same
   * three values also compares equal. libraryName must be non-null, because it is dereferenced
   * here and in hashCode.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoggingOptions) {
      LoggingOptions that = (LoggingOptions) o;
      return (this.libraryName.equals(that.getLibraryName()))
           && (this.enableFirelog == that.isEnableFirelog())
           && (this.firelogEventType == that.getFirelogEventType());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in the next field. The boolean
    // adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    int h = 1;
    h *= 1000003;
    h ^= this.libraryName.hashCode();
    h *= 1000003;
    h ^= (this.enableFirelog) ? 1231 : 1237;
    h *= 1000003;
    h ^= this.firelogEventType;
    return h;
  }

  @Override
  public final String toString() {
    return "MLKitLoggingOptions{"
         + "libraryName=" + libraryName + ", "
         + "enableFirelog=" + enableFirelog + ", "
         + "firelogEventType=" + firelogEventType
         + "}";
  }

}
