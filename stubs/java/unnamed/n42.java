// Join: compose-runtime's mutableStateOf (structural equality) under the obfuscated holder n42 (w).
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class n42 {
    private n42() {
    }

    public static MutableState w(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
