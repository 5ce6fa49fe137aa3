/*
 * A read-only snapshot nested inside a parent. It enters the parent when built and leaves it once
 * in apply. It exposes its read observer, has no write observer, always reports itself valid and
 * throws on any write. Calling enter or leave on it is treated as an error.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.StateRecord;
import kotlin.jvm.functions.Function1;

public final class NestedReadonlySnapshot extends Snapshot {
    public final Function1 readObserver;
    public final Snapshot parent;

    public NestedReadonlySnapshot(long id, SnapshotIdSet invalid, Function1 readObserver, Snapshot parent) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.parent = parent;
        // Paired with parent.leave() in apply, and each instance enters the parent, including
        // those made by withReadObserver.
        parent.enter();
    }

    @Override // unnamed.Snapshot
    public final void apply() {
        Snapshot parent = this.parent;
        // The applied flag makes a later apply do nothing, so the parent is left only once; detach
        // runs only when this id differs from the parent's.
        if (!this.applied) {
            if (this.id != parent.getId()) {
                detach();
            }
            parent.leave();
            this.applied = true;
            synchronized (SnapshotKt.lock) {
                releaseLocked();
            }
        }
    }

    @Override // unnamed.Snapshot
    public final void dispose() {
    }

    @Override // unnamed.Snapshot
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override // unnamed.Snapshot
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override // unnamed.Snapshot
    public final boolean isValid() {
        return true;
    }

    @Override // unnamed.Snapshot
    public final void enter() {
        // If reportError returns, throw null raises a NullPointerException, so this never
        // completes normally.
        SnapshotErrors.reportError();
        throw null;
    }

    @Override // unnamed.Snapshot
    public final void leave() {
        SnapshotErrors.reportError();
        throw null;
    }

    @Override // unnamed.Snapshot
    public final void writeRecord(StateRecord record) {
        ValueMapper mapper = SnapshotKt.defaultMapper;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override // unnamed.Snapshot
    public final Snapshot withReadObserver(Function1 observer) {
        // The new snapshot keeps this id, base and parent, and its constructor enters the parent
        // again.
        return new NestedReadonlySnapshot(this.id, this.base, SnapshotKt.mergeReadObserver(observer, this.readObserver, true), this.parent);
    }
}
