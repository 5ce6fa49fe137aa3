// Stand-in for the state owner DispatchTask, FlowStateCollector and TransformCoroutine work on: its current value, a flag
// state, and the refresh/applyFlag/sync steps FlowStateCollector runs by kind.
package unnamed;

import androidx.compose.runtime.State;

public interface StateOwner {
    Object currentValue();

    State getFlagState();

    void refresh();

    void applyFlag(boolean flag);

    void sync();
}
