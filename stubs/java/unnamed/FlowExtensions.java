// Join: kotlinx.coroutines.flow's first, first(predicate) and collectLatest called with the caller's continuation, as the decompiled
// Kotlin frames call them (Kotlin source cannot pass the continuation itself).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowExtensions {
    private FlowExtensions() {
    }

    public static Object first(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }

    public static Object first(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }

    public static Object collectLatest(Flow flow, Function2 action, Continuation continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }
}
