// Join: kotlinx.coroutines.flow's drop, first, first(predicate) and collectLatest under the decompiled holder FlowExtensions.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowExtensions {
    private FlowExtensions() {
    }

    public static Flow drop(Flow flow, int count) {
        return FlowKt.drop(flow, count);
    }

    public static Object first(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }

    public static Object firstMatching(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }

    public static Object collectLatest(Flow flow, Function2 action, Continuation continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }
}
