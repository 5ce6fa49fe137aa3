// Stand-in for compose-runtime's StateRecord as a plain base of the records in the first commit.
package unnamed;

public abstract class SnapshotRecord {
    public SnapshotRecord next;
}
