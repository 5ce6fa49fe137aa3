// Stand-in for a state holder whose owner the decompiled files do not say: update sets the current value in a snapshot state, so snapshotFlow readers of current see each change.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class ObservedState implements androidx.compose.runtime.State<Object> {
    private final MutableState<Object> state;

    public ObservedState(Object initial) {
        this.state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    public Object getCurrent() {
        return state.getValue();
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    public void update(Object value) {
        state.setValue(value);
    }
}
