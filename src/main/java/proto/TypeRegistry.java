/*
 * Answers whether a class is registered and supplies its MessageAccessor.
 */
package proto;

public interface TypeRegistry {
  boolean isRegistered(Class<?> cls);

  MessageAccessor getConverter(Class<?> cls);
}
