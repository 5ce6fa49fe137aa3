// Stand-in for compose-runtime's snapshot globals (SnapshotKt) as the stand-in Snapshot and NestedReadonlySnapshot use them:
// the lock, the open snapshots, the default record mapper and mergedReadObserver.
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SnapshotKt {
    private SnapshotKt() {
    }

    public static final Object lock = new Object();
    public static SnapshotIdSet openSnapshots = SnapshotIdSet.Companion.getEMPTY();
    public static final ValueMapper defaultMapper = new ValueMapper() {
    };

    /** Both observers in turn (the parent's only when merge is set); one of them alone when the other is null or the same. */
    public static Function1 mergeReadObserver(Function1 readObserver, Function1 parentObserver, boolean merge) {
        Function1 parent = merge ? parentObserver : null;
        if (readObserver != null && parent != null && readObserver != parent) {
            return state -> {
                readObserver.invoke(state);
                parent.invoke(state);
                return Unit.INSTANCE;
            };
        }
        return readObserver != null ? readObserver : parent;
    }
}
