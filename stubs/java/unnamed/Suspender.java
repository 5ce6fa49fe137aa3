// Stand-in for kotlinx-coroutines' withTimeoutOrNull as its decompiled frame SuspendState re-enters it; the timeout itself is kotlinx's.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

public final class Suspender {
    private Suspender() {
    }

    /** Runs block within timeMillis and gives its result, or null on timeout. */
    public static Object run(Function2 block, long timeMillis, Continuation continuation) {
        SuspendState frame;
        if (continuation instanceof SuspendState && (((SuspendState) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendState) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendState(continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.label = 1;
                // Suspended: the frame comes back here with label 1.
                return TimeoutKt.withTimeoutOrNull(timeMillis, block, frame);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
