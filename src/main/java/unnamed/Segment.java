/*
 * Node of a concurrent linked list that tracks cleaned slots and the references pointing at it,
 * both in one atomic int so they change together. tryIncrementPointers refuses to point at a
 * removed segment. decrementPointers reports when the last pointer has gone from a fully cleaned
 * segment, and onSlotCleaned calls remove() once cleaning reaches capacity.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.NotCompleted;
import kotlinx.coroutines.internal.ConcurrentLinkedListNode;

/**
 * One int packs pointer count << 16 and cleaned slots below. Slots are removable once cleaned
 * equals capacity with no pointers and getNext() non-null.
 */
public abstract class Segment extends ConcurrentLinkedListNode implements NotCompleted {
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(Segment.class, "cleanedAndPointers$volatile");
    // Upper bits count pointers, lower 16 bits count cleaned slots.
    private volatile int cleanedAndPointers$volatile;
    public final long id;

    public abstract int capacity();

    public abstract void onSlotCancelled(int index, CoroutineContext context);

    @Override // kotlinx.coroutines.internal.ConcurrentLinkedListNode
    public final boolean isRemoved() {
        return cleanedAndPointersUpdater.get(this) == capacity() && getNext() != null;
    }

    public final boolean decrementPointers() {
        // Subtracting 65536 (1 << 16) drops one pointer. A result equal to capacity means every
        // slot is cleaned and no pointers are left. With capacity 32, the value 65536 + 32 becomes
        // 32 and returns true once a next node exists.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == capacity() && getNext() != null;
    }

    public final void onSlotCleaned() {
        // The count equals capacity only when every slot is cleaned and no pointer is held,
        // because any pointer adds 65536.
        if (cleanedAndPointersUpdater.incrementAndGet(this) == capacity()) {
            remove();
        }
    }

    public final boolean tryIncrementPointers() {
        int i;
        do {
            i = cleanedAndPointersUpdater.get(this);
            // The loop retries compareAndSet until no concurrent change intervenes, adding one
            // pointer (65536) each time it succeeds. It gives up only when the segment counts as
            // removed.
            if (i == capacity() && getNext() != null) {
                return false;
            }
        } while (!cleanedAndPointersUpdater.compareAndSet(this, i, 65536 + i));
        return true;
    }

    public Segment(long id, Segment previous, int pointers) {
        super(previous);
        this.id = id;
        // A new segment starts with the given pointer count in the upper bits and no cleaned
        // slots.
        this.cleanedAndPointers$volatile = pointers << 16;
    }
}
