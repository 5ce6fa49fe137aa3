// Join: kotlinx.coroutines' asStateFlow and kotlin.time's toDuration under the decompiled holder FlowCollectOps.
package unnamed;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowCollectOps {
    private FlowCollectOps() {
    }

    /** The Duration (its raw long) of value in unit. */
    public static long toDuration(int value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }

    public static StateFlow asStateHolder(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }
}
