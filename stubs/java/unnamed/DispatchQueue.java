// Stand-in for the queue LockedExecutor's dispatcher is built on (owner not identified; not the tree's
// SelectionRegistrarImpl): its three constructor values.
package unnamed;

public final class DispatchQueue {
    public final int capacity;
    public final Object source;
    public final int mode;

    public DispatchQueue(int capacity, Object source, int mode) {
        this.capacity = capacity;
        this.source = source;
        this.mode = mode;
    }
}
