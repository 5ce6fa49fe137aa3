// Stand-in for compose-foundation's DefaultScrollableState: its onDelta function and
// whether the last scroll went forward or backward.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

public final class DefaultScrollableState {
    public final Function1 onDelta;
    public final MutableState isLastScrollForwardState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState isLastScrollBackwardState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public DefaultScrollableState(Function1 onDelta) {
        this.onDelta = onDelta;
    }
}
