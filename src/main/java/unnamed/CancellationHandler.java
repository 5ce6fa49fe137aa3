/*
 * Adapts a CancelAction to the CancelHandler hook: on cancellation it runs the action and ignores
 * the cause, and it reports itself as not cancellable.
 */
package unnamed;

public final class CancellationHandler extends CancelHandler {
    public final CancelAction handler;

    public CancellationHandler(CancelAction handler) {
        this.handler = handler;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancellation(Throwable cause) {
        handler.cancel();
    }
}
