// Join: kotlinx.coroutines.flow's asStateFlow and first under the decompiled holder FlowHelpers.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowHelpers {
    private FlowHelpers() {
    }

    public static StateFlow asStateFlow(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }

    public static Object first(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }
}
