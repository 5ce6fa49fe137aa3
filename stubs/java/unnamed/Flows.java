// Join: kotlinx.coroutines' MutableStateFlow(value) and Compose runtime's snapshotFlow under the decompiled holder Flows.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

public final class Flows {
    private Flows() {
    }

    public static MutableState create(Object value) {
        return new MutableState(value);
    }

    public static Flow fromSnapshot(Function0 block) {
        return SnapshotStateKt.snapshotFlow(block);
    }
}
