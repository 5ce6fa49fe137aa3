// Join: compose-runtime's snapshot MutableState (SnapshotMutableStateImpl, what mutableStateOf makes; the runtime's
// Parcelable subclass is final) under the decompiled name SnapshotState.
package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;

public class SnapshotState<T> extends SnapshotMutableStateImpl<T> {
    public SnapshotState(T value, SnapshotMutationPolicy<T> policy) {
        super(value, policy);
    }
}
