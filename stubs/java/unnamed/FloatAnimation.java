// Stand-in for compose-foundation's ScrollState as ActionHandler kind 6 (its scroll delta consumer) reads it: the scroll
// value in pixels, its maximum, and the fraction of a pixel carried to the next delta.
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class FloatAnimation {
    public final MutableIntState value;
    public final MutableIntState max = SnapshotIntStateKt.mutableIntStateOf(Integer.MAX_VALUE);
    public float remainder;

    public FloatAnimation(int initial) {
        this.value = SnapshotIntStateKt.mutableIntStateOf(initial);
    }
}
