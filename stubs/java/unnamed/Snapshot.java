// Stand-in for compose-runtime's Snapshot as the decompiled NestedReadonlySnapshot extends it (the runtime's own is sealed):
// an id, the set of ids it must not see (base), whether it is done (applied), and the members its subclass overrides.
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.StateRecord;
import kotlin.jvm.functions.Function1;

public abstract class Snapshot {
    public long id;
    public SnapshotIdSet base;
    public boolean applied;

    public Snapshot(long id, SnapshotIdSet invalid) {
        this.id = id;
        this.base = invalid;
    }

    public long getId() {
        return id;
    }

    public abstract void apply();

    public abstract void dispose();

    public abstract Function1 getReadObserver();

    public abstract Function1 getWriteObserver();

    public abstract boolean isValid();

    public abstract void enter();

    public abstract void leave();

    public abstract void writeRecord(StateRecord record);

    public abstract Snapshot withReadObserver(Function1 readObserver);

    /** Closes the snapshot: its id leaves the open snapshots. */
    public void detach() {
        synchronized (SnapshotKt.lock) {
            SnapshotKt.openSnapshots = SnapshotKt.openSnapshots.clear(id);
        }
    }

    /** Releases the ids the snapshot pinned; these stand-in snapshots pin none (the runtime's own do their pinning). */
    public void releaseLocked() {
    }
}
