// Stand-in for the pending task a PendingEntry carries and CacheStore's kind-26 handle cancels: abort stops it.
package unnamed;

public interface PendingTask {
    void abort();
}
