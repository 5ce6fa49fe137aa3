// Stand-in for compose-foundation's TextFieldScrollerPosition as ActionHandler kind 24 (its scroll delta consumer) reads
// it: the scroll offset (min) and the largest offset (max).
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class RangeState {
    public final MutableFloatState min;
    public final MutableFloatState max = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);

    public RangeState(float initial) {
        this.min = PrimitiveSnapshotStateKt.mutableFloatStateOf(initial);
    }
}
