package app.collections;

/**
 * Implementations supply the three values used by equality in subclasses.
 */
public abstract class LoggingOptions {

  /** Returns the library name. */
  public abstract String getLibraryName();
  /** Returns whether firelog is enabled. */
  public abstract boolean isEnableFirelog();
  /** Returns the firelog event type. */
  public abstract int getFirelogEventType();

}
