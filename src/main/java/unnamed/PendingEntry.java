/*
 * A record that pairs a key and a value with an owner, a mutable index and an optional pending
 * task. Only the index and the task can change after construction.
 */
package unnamed;

public final class PendingEntry {
    public final Object key;
    public final Object value;
    public int index;
    public PendingTask task;
    public final EntryOwner owner;

    public PendingEntry(EntryOwner owner, int index, Object key, Object value){
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.index = index;
    }
}
