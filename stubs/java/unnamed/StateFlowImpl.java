// Stand-in for kotlinx.coroutines' StateFlowImpl (private there): a MutableStateFlow kept in a real one, with its updateState.
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class StateFlowImpl implements MutableStateFlow {
    private final MutableStateFlow flow;

    /** The initial value may be the NULL symbol, which stands for null. */
    public StateFlowImpl(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(unbox(initial));
    }

    private static Object unbox(Object value) {
        return value == NullSurrogateKt.NULL ? null : value;
    }

    /** Sets newState when expected is null or equals the current value; false when it does not. */
    public boolean updateState(Object expected, Object newState) {
        if (expected == null) {
            flow.setValue(unbox(newState));
            return true;
        }
        return flow.compareAndSet(unbox(expected), unbox(newState));
    }

    /** The same as updateState, under the name some callers use. */
    public boolean update(Object expected, Object newState) {
        return updateState(expected, newState);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public StateFlow getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public List getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return flow.toString();
    }
}
