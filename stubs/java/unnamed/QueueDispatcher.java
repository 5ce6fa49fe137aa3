// Stand-in for the dispatcher LockedExecutor holds (owner not identified): a kind and its queue.
package unnamed;

public final class QueueDispatcher {
    public final int kind;
    public final DispatchQueue queue;

    public QueueDispatcher(int kind, DispatchQueue queue) {
        this.kind = kind;
        this.queue = queue;
    }
}
