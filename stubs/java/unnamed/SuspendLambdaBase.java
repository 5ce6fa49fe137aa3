// Join: kotlin.coroutines.jvm.internal.SuspendLambda for the decompiled Kotlin frames, whose invokeSuspend takes the raw result
// (Any?, as the JVM passes it): Kotlin source can only override SuspendLambda's invokeSuspend(Result<Any?>). Java frames extend
// SuspendLambda itself.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambdaBase extends SuspendLambdaJoin {
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
