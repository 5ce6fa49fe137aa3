// Stand-in for compose-foundation's ScrollingLogic as DelayLambda flings through it: timer is its NestedScrollDispatcher
// (The continuation is typed Object: the Kotlin callers pass their own frame, which Kotlin forbids for a Continuation parameter.)
// (pre- and post-fling), consume performs the fling itself; velocities are packed x/y floats.
package unnamed;

public interface DelayContext {
    Timer getTimer();

    /** Flings with the available velocity; returns the velocity left (a boxed DurationConverter). */
    Object consume(long available, Object continuation);

    interface Timer {
        /** Offers the velocity to the parents first; returns what they consumed (a boxed DurationConverter). */
        Object dispatchBefore(long available, Object continuation);

        /** Offers what is left after the fling; returns what the parents consumed (a boxed DurationConverter). */
        Object dispatchAfter(long consumed, long available, Object continuation);
    }
}
