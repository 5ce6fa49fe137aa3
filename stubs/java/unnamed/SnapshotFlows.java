// Join: Compose runtime's snapshotFlow under the decompiled holder SnapshotFlows.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

public final class SnapshotFlows {
    private SnapshotFlows() {
    }

    public static Flow fromSnapshot(Function0 block) {
        return SnapshotStateKt.snapshotFlow(block);
    }
}
