// Join: kotlinx.coroutines.flow's first(), first(predicate) and drop (wrap: the first value dropped or not) under the decompiled holder FlowUtils.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowUtils {
    private FlowUtils() {
    }

    public static Object readFirst(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }

    public static Object awaitFirst(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }

    public static Flow wrap(Flow flow, boolean dropFirst) {
        return FlowKt.drop(flow, dropFirst ? 1 : 0);
    }
}
