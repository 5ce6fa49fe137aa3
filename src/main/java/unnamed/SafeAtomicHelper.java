package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeAtomicHelper extends FutureAtomicHelper {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater childUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public SafeAtomicHelper(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.childUpdater = atomicReferenceFieldUpdater3;
        this.stateUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }

    /**
     * lazySet is used for the writes to waiter fields. It gives ordered but not immediately
     * visible stores, so a later CAS on the future has to publish them.
     */
    @Override
    public final void putNext(FutureWaiter waiter, FutureWaiter next) {
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void putThread(FutureWaiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }

    /**
     * This retries only when the CAS fails but the field still holds expect. On success the
     * listeners field is swapped to TOMBSTONE. It returns false once another thread has replaced
     * expect.
     */
    @Override
    public final boolean casListeners(AbstractResolvableFuture future, FutureListener expect) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = this.stateUpdater;
        while (!atomicReferenceFieldUpdater.compareAndSet(future, expect, FutureListener.TOMBSTONE)) {
            if (atomicReferenceFieldUpdater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same retry loop as casListeners, applied to the value field.
     */
    @Override
    public final boolean casValue(AbstractResolvableFuture future, Object expect, Object update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = this.valueUpdater;
        while (!atomicReferenceFieldUpdater.compareAndSet(future, expect, update)) {
            if (atomicReferenceFieldUpdater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same retry loop, applied to the waiters list head.
     */
    @Override
    public final boolean casWaiters(AbstractResolvableFuture future, FutureWaiter expect, FutureWaiter update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = this.childUpdater;
        while (!atomicReferenceFieldUpdater.compareAndSet(future, expect, update)) {
            if (atomicReferenceFieldUpdater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }
}
