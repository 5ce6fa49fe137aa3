/*
 * Holds atomic start and end references; resetStart stores PositionConstants.UNSET in the start
 * reference and leaves the end reference unchanged.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class HandleTrackers {
    public final AtomicReference startTracker = new AtomicReference();
    public final AtomicReference endTracker = new AtomicReference();

    public final void resetStart() {
        this.startTracker.set(PositionConstants.UNSET);
    }
}
