// Join: kotlin.coroutines.jvm.internal.RestrictedSuspendLambda for the decompiled Kotlin frames, whose invokeSuspend takes the raw
// result (Any?, as the JVM passes it): Kotlin source can only override RestrictedSuspendLambda's invokeSuspend(Result<Any?>).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class RestrictedLambdaBase extends RestrictedLambdaJoin {
    public RestrictedLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
