/*
 * A generic source that yields a value of type T on demand.
 */
package app.oblanex;

public interface ValueProvider<T> {
    T get();
}
