// Stand-in for compose-foundation's ScrollingLogic as DelayLambda flings through it: timer is its NestedScrollDispatcher
// (pre- and post-fling), consume performs the fling itself; velocities are packed x/y floats.
package unnamed;

import kotlin.coroutines.Continuation;

public interface DelayContext {
    Timer getTimer();

    /** Flings with the available velocity; returns the velocity left (a boxed DurationConverter). */
    Object consume(long available, Continuation continuation);

    interface Timer {
        /** Offers the velocity to the parents first; returns what they consumed (a boxed DurationConverter). */
        Object dispatchBefore(long available, Continuation continuation);

        /** Offers what is left after the fling; returns what the parents consumed (a boxed DurationConverter). */
        Object dispatchAfter(long consumed, long available, Continuation continuation);
    }
}
