/*
 * Cancellation exception with a fixed message whose fillInStackTrace installs StackTraces.EMPTY
 * and returns itself, so constructing one records no stack.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AnchoredDragFinishedSignal extends CancellationException {
    public AnchoredDragFinishedSignal() {
        super("Anchored drag finished");
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(StackTraces.EMPTY);
        return this;
    }
}
