/*
 * Keeps a sharded free list of okio segments so buffers can reuse them. recycle pushes an
 * unlinked, unshared segment onto the shard chosen by the current thread's id. take pops one from
 * that shard, or allocates a new segment when the shard is empty or busy. A thread claims a shard
 * by swapping in the LOCK sentinel with getAndSet and releases it by setting the new head. No
 * thread ever waits: recycle drops the segment and take allocates when LOCK is already there. The
 * head's limit carries the shard's pooled byte count, which caps each shard at 65536 bytes.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import okio.Segment;

public abstract class SegmentPool {
    public static final Segment LOCK;
    public static final int SHARD_COUNT;
    public static final AtomicReference<Segment>[] shards;

    static {
        final int n = 0;
        // An empty segment that only marks a claimed shard and is compared by identity.
        LOCK = new Segment(new byte[0], 0, 0, false, false);
        // The shard count is the largest power of two not above twice the processor count minus
        // one: 4 CPUs give 7, so 4 shards, and 1 CPU gives 1 shard. A power of two lets the mask
        // pick a shard, so thread id 13 with 4 shards picks 13 & 3 = 1.
        final int highestOneBit = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
        SHARD_COUNT = highestOneBit;
        final AtomicReference[] references = new AtomicReference[highestOneBit];
        for (int i = n; i < highestOneBit; ++i) {
            references[i] = new AtomicReference();
        }
        shards = references;
    }

    public static final void recycle(final Segment segment) {
        segment.getClass();
        // Only segments detached from any list may be pooled.
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // A shared segment's array is still read by another segment, so it is not pooled.
        if (segment.shared) {
            return;
        }
        // Each thread uses its own shard; LOCK marks a shard that is in use.
        final AtomicReference<Segment> firstRef = SegmentPool.shards[(int)(Thread.currentThread().getId() & SegmentPool.SHARD_COUNT - 1L)];
        final Segment lock = SegmentPool.LOCK;
        final Segment first = firstRef.getAndSet(lock);
        // Another caller holds this shard, so the segment is dropped and the shard is left alone.
        if (first == lock) {
            return;
        }
        int limit;
        if (first != null) {
            limit = first.limit;
        }
        else {
            limit = 0;
        }
        // With 8192 bytes per segment, a shard is full at 8 segments. The head is put back
        // unchanged.
        if (limit >= 65536) {
            firstRef.set(first);
            return;
        }
        segment.next = first;
        // pos is reset so the segment starts empty when it is reused.
        segment.pos = 0;
        // The head's limit holds the shard's total pooled bytes: Segment.SIZE (8192) per segment.
        segment.limit = limit + Segment.SIZE;
        firstRef.set(segment);
    }

    public static final Segment take() {
        final AtomicReference<Segment> firstRef = SegmentPool.shards[(int)(Thread.currentThread().getId() & SegmentPool.SHARD_COUNT - 1L)];
        final Segment lock = SegmentPool.LOCK;
        final Segment first = firstRef.getAndSet(lock);
        // The shard is busy, so a fresh segment is returned without waiting.
        if (first == lock) {
            return new Segment();
        }
        if (first == null) {
            // The empty shard is released by storing null back.
            firstRef.set(null);
            return new Segment();
        }
        // Storing the next segment both pops the head and releases the shard.
        firstRef.set(first.next);
        first.next = null;
        // limit held the pooled byte count, so it is cleared before the segment is handed out.
        first.limit = 0;
        return first;
    }
}
