// Join: compose-ui's VelocityTracker1D (addDataPoint) under the decompiled name FloatTrack.
package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

public final class FloatTrack {
    public final VelocityTracker1D tracker = new VelocityTracker1D();

    public void add(long timeMillis, float value) {
        tracker.addDataPoint(timeMillis, value);
    }
}
