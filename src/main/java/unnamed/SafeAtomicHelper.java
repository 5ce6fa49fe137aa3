/*
 * Implements the FutureAtomicHelper operations with five AtomicReferenceFieldUpdater instances
 * supplied by the caller, one for each field a future or waiter updates. Plain stores use lazySet.
 * The three compare-and-set methods share one retry loop that reports whether the swap happened.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeAtomicHelper extends FutureAtomicHelper {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater childUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public SafeAtomicHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater childUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.childUpdater = childUpdater;
        this.stateUpdater = stateUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void putNext(FutureWaiter waiter, FutureWaiter next) {
        // lazySet is an ordered write without a full fence, so another thread may observe the new
        // value later than it would after a volatile set.
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void putThread(FutureWaiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final boolean casListeners(AbstractResolvableFuture future, FutureListener expect) {
        AtomicReferenceFieldUpdater updater = this.stateUpdater;
        // Swaps expect for FutureListener.TOMBSTONE, and the caller cannot choose another
        // replacement. The loop retries while the field still holds expect and returns false as
        // soon as it sees any other value.
        while (!updater.compareAndSet(future, expect, FutureListener.TOMBSTONE)) {
            if (updater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casValue(AbstractResolvableFuture future, Object expect, Object update) {
        AtomicReferenceFieldUpdater updater = this.valueUpdater;
        while (!updater.compareAndSet(future, expect, update)) {
            if (updater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casWaiters(AbstractResolvableFuture future, FutureWaiter expect, FutureWaiter update) {
        // Waiters are swapped through childUpdater, not nextUpdater, which putNext uses for the
        // link stored inside a waiter.
        AtomicReferenceFieldUpdater updater = this.childUpdater;
        while (!updater.compareAndSet(future, expect, update)) {
            if (updater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }
}
