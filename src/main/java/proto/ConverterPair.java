/*
 * Marker interface over a source type F and target type T that declares no methods.
 */
package proto;

public interface ConverterPair<F, T> {
}
