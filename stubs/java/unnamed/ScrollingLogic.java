// Stand-in for compose-foundation's ScrollingLogic as DelayLambda flings through it: nestedScrollDispatcher is its NestedScrollDispatcher
// (pre- and post-fling), doFlingAnimation performs the fling itself; velocities are packed x/y floats.
// (The continuation is typed Object: the Kotlin callers pass their own frame, which Kotlin forbids for a Continuation parameter.)
package unnamed;

public interface ScrollingLogic {
    Timer getNestedScrollDispatcher();

    /** Flings with the available velocity; returns the velocity left (a boxed DurationConverter). */
    Object doFlingAnimation(long available, Object continuation);

    interface Timer {
        /** Offers the velocity to the parents first; returns what they consumed (a boxed DurationConverter). */
        Object dispatchPreFling(long available, Object continuation);

        /** Offers what is left after the fling; returns what the parents consumed (a boxed DurationConverter). */
        Object dispatchPostFling(long consumed, long available, Object continuation);
    }
}
