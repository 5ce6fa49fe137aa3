// Join: compose-runtime's StateFlow.collectAsState (with its default context) under the decompiled holder name FlowCollect.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowCollect {
    private FlowCollect() {
    }

    public static State<Object> collectAsState(StateFlow<?> flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, null, composer, changed & 14, 1);
    }
}
