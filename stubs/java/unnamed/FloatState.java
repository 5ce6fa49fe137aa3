// Join: compose-runtime's SnapshotMutableFloatStateImpl (what mutableFloatStateOf makes) under the decompiled name FloatState.
package unnamed;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

public class FloatState extends SnapshotMutableFloatStateImpl {
    public FloatState(float value) {
        super(value);
    }
}
