// Stand-in for the cancellable handle CallbackAction kind 1 cancels (a kotlinx Job-like handle).
package unnamed;

public interface CancellableHandle {
    void cancel();
}
