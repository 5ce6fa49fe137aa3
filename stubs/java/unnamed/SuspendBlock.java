// Join: kotlin.coroutines.jvm.internal.SuspendLambda under the decompiled name SuspendBlock (the tree's SuspendLambdaBase).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class SuspendBlock extends SuspendLambdaBase {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** The coroutine context the lambda runs in (its continuation's context). */
    public CoroutineContext getCallContext() {
        return getContext();
    }
}
