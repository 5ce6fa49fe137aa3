/*
 * Combines a coroutine scope and a SuspendAction in one object. The coroutine context comes from
 * the wrapped scope, while runSuspend and apply forward to the wrapped action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class DelegatingCoroutineScope implements CoroutineScope, SuspendAction
{
    public final CoroutineScope delegate;
    public final SuspendAction block;

    public DelegatingCoroutineScope(final CoroutineScope coroutineScope, final SuspendAction block) {
        // A null scope fails here with NullPointerException.
        coroutineScope.getClass();
        this.delegate = coroutineScope;
        this.block = block;
    }

    @Override
    public final Object runSuspend(final Continuation continuation, final Object input) {
        return this.block.runSuspend(continuation, input);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.delegate.getCoroutineContext();
    }

    @Override
    public final Object apply(final Object input) {
        // The input is ignored; the action always receives Unit.
        return this.block.apply(Unit.INSTANCE);
    }
}
