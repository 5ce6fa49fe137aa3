// Join: compose-runtime's snapshot MutableState of any value (SnapshotState) under the decompiled name ObjectState.
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

public class ObjectState extends SnapshotState<Object> {
    public ObjectState(Object value, SnapshotMutationPolicy<Object> policy) {
        super(value, policy);
    }
}
