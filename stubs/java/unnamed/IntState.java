// Join: compose-runtime's SnapshotMutableIntStateImpl (what mutableIntStateOf makes) under the decompiled name IntState.
package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public class IntState extends SnapshotMutableIntStateImpl {
    public IntState(int value) {
        super(value);
    }
}
