/*
 * Flow that passes upstream values through a FlowTransformCollector built from this flow, a
 * previous-key holder and the downstream collector. keySelector and areEquivalent reach that
 * collector through the flow instance it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class DistinctFlowImpl implements Flow {
    public final Flow upstream;
    public final Function1 keySelector;
    public final Function2 areEquivalent;

    public DistinctFlowImpl(Flow upstream, Function1 keySelector, Function2 areEquivalent) {
        this.upstream = upstream;
        this.keySelector = keySelector;
        this.areEquivalent = areEquivalent;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // A fresh holder starting at NULL is made on each collect, so separate collections
        // share no previous key.
        Ref.ObjectRef previousKey = new Ref.ObjectRef();
        previousKey.element = NullSurrogateKt.NULL;
        FlowTransformCollector distinctCollector = new FlowTransformCollector(this, previousKey, collector);
        Object result = this.upstream.collect(distinctCollector, continuation);
        // When upstream collection suspends, COROUTINE_SUSPENDED is passed back so the caller
        // resumes later; any other completion result is replaced by Unit.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return result;
    }
}
