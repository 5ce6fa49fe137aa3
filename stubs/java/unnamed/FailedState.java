// Join: kotlinx.coroutines.CompletedExceptionally under the decompiled name FailedState.
package unnamed;

public class FailedState extends kotlinx.coroutines.CompletedExceptionally {
    public FailedState(Throwable cause, boolean handled) {
        super(cause, handled);
    }

    public Throwable getError() {
        return cause;
    }
}
