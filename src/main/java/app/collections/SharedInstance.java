/*
 * Creates one SharedInstance lazily on the first getInstance call, under the class lock.
 */
package app.collections;

public final class SharedInstance {
  public static SharedInstance instance;

  public static synchronized SharedInstance getInstance() {
    if (instance == null) {
      instance = new SharedInstance();
    }
    return instance;
  }
}
