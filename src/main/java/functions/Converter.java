/*
 * Generic one-argument function from P1 to R, typed as a Kotlin Function.
 */
package functions;

public interface Converter<P1, R> extends kotlin.Function<R> {
    R apply(P1 first);
}
