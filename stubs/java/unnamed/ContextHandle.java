// Stand-in for the coroutine context a CoroutineStateMachine frame keeps (TimedExecution.execute runs its block in it).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextHandle {
    public final CoroutineContext context;

    public ContextHandle(CoroutineContext context) {
        this.context = context;
    }
}
