// Stand-in for concurrent-futures' AbstractResolvableFuture as its atomic helper sees it: the value, listeners and waiters fields.
package unnamed;

public abstract class AbstractResolvableFuture {
    public volatile Object value;
    public volatile FutureListener listeners;
    public volatile FutureWaiter waiters;
}
