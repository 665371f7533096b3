package functions;

/**
 * Zero-argument producer of a value of type R.
 */
public interface Supplier<R> extends common.Returning<R> {
    R get();
}
