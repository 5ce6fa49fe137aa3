// Stand-in for a coroutine context's MonotonicFrameClock as the decompiled coroutines await frames on it.
package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class FrameClockHandle {
    public final MonotonicFrameClock clock;

    public FrameClockHandle(MonotonicFrameClock clock) {
        this.clock = clock;
    }

    /**
     * withFrameNanos(onFrame): suspends until the next frame and returns onFrame's result. The continuation is typed
     * Object so that Kotlin callers, which pass their own state machine, see a plain function.
     */
    public Object awaitFrame(Function1 onFrame, Object continuation) {
        return this.clock.withFrameNanos(onFrame, (Continuation) continuation);
    }
}
