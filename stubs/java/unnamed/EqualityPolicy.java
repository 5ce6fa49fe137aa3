// Join: compose-runtime's structuralEqualityPolicy under the decompiled holder name EqualityPolicy.
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class EqualityPolicy {
    public static final SnapshotMutationPolicy<Object> structural = SnapshotStateKt.structuralEqualityPolicy();

    private EqualityPolicy() {
    }
}
