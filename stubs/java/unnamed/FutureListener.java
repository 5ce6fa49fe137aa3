// Stand-in for concurrent-futures' AbstractResolvableFuture.Listener (package-private there): a listener task and its executor
// in the listeners list; TOMBSTONE marks the list as taken.
package unnamed;

import java.util.concurrent.Executor;

public final class FutureListener {
    public static final FutureListener TOMBSTONE = new FutureListener(null, null);

    public final Runnable task;
    public final Executor executor;
    public FutureListener next;

    public FutureListener(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
