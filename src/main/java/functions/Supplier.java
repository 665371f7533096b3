/*
 * Zero-argument producer of an R value, also typed as a Kotlin Function.
 */
package functions;

public interface Supplier<R> extends kotlin.Function<R> {
    R get();
}
