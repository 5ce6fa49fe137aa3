// Stand-in for compose-runtime's StateRecord as a plain base of the decompiled records.
package unnamed;

public abstract class SnapshotRecord {
    public SnapshotRecord next;
}
