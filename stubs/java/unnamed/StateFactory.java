// Join: compose-runtime's snapshot state factories (mutableStateOf with the structural policy, derivedStateOf) under the
// decompiled holder name StateFactory.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class StateFactory {
    private StateFactory() {
    }

    public static SnapshotState<Object> mutableStateOf(Object value) {
        return new SnapshotState<>(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static State<Object> derivedStateOf(Function0<?> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }
}
