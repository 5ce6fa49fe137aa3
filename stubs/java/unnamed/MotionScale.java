// Stand-in for compose-animation-core's CoroutineContext.durationScale: the MotionDurationScale's factor, 1 without one.
package unnamed;

import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.CoroutineContext;

public final class MotionScale {
    private MotionScale() {
    }

    public static float scaleOf(CoroutineContext context) {
        MotionDurationScale scale = (MotionDurationScale) context.get(MotionDurationScale.Key);
        // No check against a negative factor, unlike compose-animation-core.
        return scale != null ? scale.getScaleFactor() : 1f;
    }
}
