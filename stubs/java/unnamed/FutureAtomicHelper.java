// Stand-in for concurrent-futures' AbstractResolvableFuture.AtomicHelper (package-private there): the field writes and CAS
// operations a resolvable future runs on its waiters, listeners and value.
package unnamed;

public abstract class FutureAtomicHelper {
    public abstract void putThread(FutureWaiter waiter, Thread thread);

    public abstract void putNext(FutureWaiter waiter, FutureWaiter next);

    public abstract boolean casWaiters(AbstractResolvableFuture future, FutureWaiter expect, FutureWaiter update);

    /**
     * This takes no update argument, unlike the library's casListeners(future, expect, update).
     */
    public abstract boolean casListeners(AbstractResolvableFuture future, FutureListener expect);

    public abstract boolean casValue(AbstractResolvableFuture future, Object expect, Object update);
}
