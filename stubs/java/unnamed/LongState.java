// Join: compose-runtime's SnapshotMutableLongStateImpl (what mutableLongStateOf makes) under the decompiled name LongState.
package unnamed;

import androidx.compose.runtime.SnapshotMutableLongStateImpl;

public class LongState extends SnapshotMutableLongStateImpl {
    public LongState(long value) {
        super(value);
    }
}
