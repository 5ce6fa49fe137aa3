// Stand-in for compose-runtime's CoroutineContext.monotonicFrameClock (fails where the context has none).
package unnamed;

import androidx.compose.runtime.MonotonicFrameClockKt;
import kotlin.coroutines.CoroutineContext;

public final class FrameClocks {
    private FrameClocks() {
    }

    public static FrameClockHandle clockOf(CoroutineContext context) {
        return new FrameClockHandle(MonotonicFrameClockKt.getMonotonicFrameClock(context));
    }
}
