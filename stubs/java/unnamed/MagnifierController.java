// Stand-in for compose-foundation's magnifier state as StateValueSupplier reads it: the source-center state, the last
// position shown (a packed Offset), and reset, which forgets both.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class MagnifierController {
    public final MutableState sourceState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public long lastPosition = Offset.UNSPECIFIED;

    public void reset() {
        sourceState.setValue(null);
        lastPosition = Offset.UNSPECIFIED;
    }
}
