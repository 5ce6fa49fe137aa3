// Stand-in for compose-runtime's completion handler of a Recomposer's effect job (kind 3): records the close cause and
// moves the state to ShutDown.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompletionAction implements Function1 {
    public final int kind;
    public final RecomposeRunner recomposer;
    public final Throwable cause;

    public CompletionAction(int kind, RecomposeRunner recomposer, Throwable cause) {
        this.kind = kind;
        this.recomposer = recomposer;
        this.cause = cause;
    }

    @Override
    public Object invoke(Object runnerJobCause) {
        synchronized (this.recomposer.lock) {
            Throwable closeCause = this.cause;
            if (closeCause != null && runnerJobCause instanceof Throwable && !(runnerJobCause instanceof CancellationException)) {
                closeCause.addSuppressed((Throwable) runnerJobCause);
            }
            this.recomposer.closeCause = closeCause;
            this.recomposer.state.setValue(RunState.ShutDown);
        }
        return Unit.INSTANCE;
    }
}
