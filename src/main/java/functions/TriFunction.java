/*
 * Three-parameter function type that declares no method, only the Kotlin Function marker.
 */
package functions;

public interface TriFunction<P1, P2, P3, R> extends kotlin.Function<R> {
}
