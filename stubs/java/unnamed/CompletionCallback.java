// Stand-in for the decompiled merged completion lambda CompletionCallback (kind 2: after the sheet's hide job, the dismiss
// callback): a job completion handler that runs the action.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CompletionCallback implements Function1<Throwable, Unit> {
    public final Function0 action;
    public final int kind;

    public CompletionCallback(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        action.invoke();
        return Unit.INSTANCE;
    }
}
