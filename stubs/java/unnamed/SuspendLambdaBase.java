// Join: kotlin.coroutines.jvm.internal.SuspendLambda under the decompiled name SuspendLambdaBase (create takes the completion first).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambdaBase extends SuspendLambdaJoin {
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation;Any?) has not been overridden");
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
