// Stand-in for kotlinx-coroutines' private CallbackFlowBuilder as its collectTo frame (SuspendingContinuation) re-enters it: the block on the producer scope, then the awaitClose check.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProducerScope;

public final class ChannelFlowBuilder {
    /** The callbackFlow block, suspend ProducerScope.() -> Unit. */
    public final Function2 block;

    public ChannelFlowBuilder(Function2 block) {
        this.block = block;
    }

    /** collectTo(scope): runs the block on scope; the block must end with awaitClose, so the channel is closed by then. */
    public Object collect(ProducerScope scope, Continuation continuation) {
        SuspendingContinuation frame;
        if (continuation instanceof SuspendingContinuation && (((SuspendingContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.scope = scope;
                frame.label = 1;
                if (block.invoke(scope, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                scope = frame.scope;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (!scope.isClosedForSend()) {
            throw new IllegalStateException("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n"
                    + "Otherwise, a callback/listener may leak in case of external cancellation.\n"
                    + "See callbackFlow API documentation for the details.");
        }
        return Unit.INSTANCE;
    }
}
