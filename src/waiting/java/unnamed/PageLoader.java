package unnamed;

/**
 * Fetches for the given value, writing results to sink.
 */
public interface PageLoader {
    mq fetch(long value, ky0 sink, d20 request);
}
