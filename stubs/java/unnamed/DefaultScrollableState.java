// Stand-in for compose-foundation's DefaultScrollableState: its onDelta function (a) and
// whether the last scroll went forward (e) or backward (f).
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

public final class DefaultScrollableState {
    public final Function1 a;
    public final MutableState e = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState f = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public DefaultScrollableState(Function1 onDelta) {
        this.a = onDelta;
    }
}
