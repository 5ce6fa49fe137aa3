// Join: kotlinx-coroutines' SelectImplementation under the decompiled name SelectBuilder, with the steps of doSelect (private there:
// inRegistrationPhase, doSelectSuspend, complete) and the clause registration that the inlined decompiled code calls, with the caller's continuation.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.selects.SelectImplementation;

public class SelectBuilder extends SelectImplementation<Object> {
    public SelectBuilder(CoroutineContext context) {
        super(context);
    }

    /** doSelect makes this check itself (its state is private), so both answers lead to doSelect. */
    public boolean isInRegistrationPhase() {
        return true;
    }

    /** Waits for a registered clause to be selected, then runs its block. */
    public Object doSelectSuspend(Object continuation) {
        return doSelect((Continuation) continuation);
    }

    /** Runs the block of the clause already selected during registration. */
    public Object complete(Object continuation) {
        return doSelect((Continuation) continuation);
    }

    /** Registers a clause made by SelectClauseData. */
    public void register(Object clause, boolean reregister) {
        register(((SelectClauseData) clause).data, reregister);
    }
}
