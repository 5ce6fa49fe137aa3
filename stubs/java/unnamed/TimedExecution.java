// Stand-in for the owner of the timed suspend operation whose frame is CoroutineStateMachine (the decompiled files call it TimedOperation, the name the tree's SerialKind base has; not identified).
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;

public final class TimedExecution {
    private TimedExecution() {
    }

    /**
     * Runs the block in the context and returns its result; when it took longer than timeoutMillis the scope is cancelled
     * (frame CoroutineStateMachine).
     */
    public static Object execute(CoroutineScope scope, ContextHandle context, Function2 block, long timeoutMillis, Continuation continuation) {
        CoroutineStateMachine frame;
        if (continuation instanceof CoroutineStateMachine && (((CoroutineStateMachine) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (CoroutineStateMachine) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CoroutineStateMachine(continuation);
        }
        Object result = frame.result;
        Ref.LongRef started;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                started = new Ref.LongRef();
                started.element = System.nanoTime();
                frame.scope = scope;
                frame.context = context;
                frame.timeout = timeoutMillis;
                frame.started = started;
                frame.label = 1;
                result = BuildersKt.withContext(context.context, block, frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                scope = frame.scope;
                timeoutMillis = frame.timeout;
                started = frame.started;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        long elapsedMillis = (System.nanoTime() - started.element) / 1_000_000L;
        if (elapsedMillis > timeoutMillis) {
            CoroutineScopeKt.cancel(scope, new CancellationException("Timed out after " + elapsedMillis + " ms"));
        }
        return result;
    }
}
