// Stand-in for compose-runtime's suspend predicate in Recomposer.join() under the decompiled name StateLambda:
// kind 3 is `{ it == Recomposer.State.ShutDown }`, the predicate Flow.first takes (a suspend lambda of arity 2).
package unnamed;

import androidx.compose.runtime.Recomposer;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public Object state;

    public StateLambda(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        StateLambda lambda = new StateLambda(2, completion, kind);
        lambda.state = value;
        return lambda;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((StateLambda) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind != 3) {
            throw new IllegalStateException("StateLambda kind " + kind);
        }
        return state == Recomposer.State.ShutDown;
    }
}
