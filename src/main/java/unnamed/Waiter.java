package unnamed;

/**
 * A waiter told the segment and index of its slot when it is cancelled.
 */
public interface Waiter {
    /**
     * The segment and index identify the slot this waiter occupied.
     */
    void invokeOnCancellation(Segment segment, int index);
}
