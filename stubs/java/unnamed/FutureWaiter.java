// Stand-in for concurrent-futures' AbstractResolvableFuture.Waiter (package-private there): a waiting thread in the waiters list.
package unnamed;

public final class FutureWaiter {
    /**
     * This is null until set; the library's Waiter() constructor stores the current thread.
     */
    public volatile Thread thread;
    public volatile FutureWaiter next;
}
