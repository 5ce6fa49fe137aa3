// Stand-in for compose-runtime's rememberUpdatedState holder (a snapshot MutableState the composable sets to the latest value on
// each composition) under the decompiled name ActionRef.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class ActionRef implements State<Object> {
    private final MutableState<Object> state;

    public ActionRef(Object value) {
        this.state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }
}
