package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/** The root screen's initial values: kind 9 the back stack (Home alone), kind 10 the saved busy flag (false). */
public final class IndexedSupplier implements Function0 {
    public final int kind;

    public IndexedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind but 9 yields the false flag. The back stack starts with Home alone.
        if (kind == 9) {
            return SnapshotStateKt.mutableStateListOf(NavDestination.Home);
        }
        return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    }
}
