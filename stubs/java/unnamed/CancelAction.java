// Stand-in for the single action a CancellationHandler runs on cancellation (dispose-on-cancel style).
package unnamed;

public interface CancelAction {
    void cancel();
}
