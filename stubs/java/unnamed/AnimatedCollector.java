// Stand-in for the decompiled helper holder AnimatedCollector: animate(scope, ...) is compose-animation-core's doAnimationFrameWithScale. selectRange is compose-foundation's TextFieldBuffer.selectCharsIn. collectResult and collect are the suspend functions whose frames are CollectResultContinuation and ChannelCollectContinuation (owners not identified).
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.ClosedReceiveChannelException;
import kotlinx.coroutines.flow.FlowKt;

public final class AnimatedCollector {
    private AnimatedCollector() {
    }

    /** Runs one frame of the scope's animation at frameTimeNanos, copies it into state and calls block with the scope. */
    public static void animate(AnimatedState scope, long frameTimeNanos, float durationScale, AnimationState state, Object onEnd, Function1 block) {
        DecaySpec animation = scope.animation;
        long playTimeNanos = durationScale == 0f ? animation.getDurationNanos() : (long) ((frameTimeNanos - scope.startTimeNanos) / durationScale);
        scope.lastFrameTimeNanos = frameTimeNanos;
        scope.value = animation.getValueFromNanos(playTimeNanos);
        scope.velocityVector = animation.getVelocityVectorFromNanos(playTimeNanos);
        if (animation.isFinishedFromNanos(playTimeNanos)) {
            // Unlike compose-animation-core, no finished frame time is recorded when the animation
            // ends.
            scope.isRunning = false;
        }
        state.value = scope.value;
        state.velocity = scope.velocityVector;
        state.lastFrameTimeNanos = scope.lastFrameTimeNanos;
        state.isRunning = scope.isRunning;
        block.invoke(scope);
    }

    /** Collects the first value of the owner's flow, keeps it as the owner's result and returns it (frame CollectResultContinuation). */
    public static Object collectResult(FlowOwner owner, Continuation continuation) {
        CollectResultContinuation frame;
        if (continuation instanceof CollectResultContinuation && (((CollectResultContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (CollectResultContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CollectResultContinuation(continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.owner = owner;
                frame.label = 1;
                result = FlowKt.first(owner.flow, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                owner = frame.owner;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        owner.result = result;
        return result;
    }

    /**
     * Hands the first element (when there is one), then each element received from the channel, to the session until the
     * channel closes or the state's flag is set (frame ChannelCollectContinuation).
     */
    public static Object collect(ChannelRef channel, Session session, FlagHolder state, Object first, Continuation continuation) {
        ChannelCollectContinuation frame;
        if (continuation instanceof ChannelCollectContinuation && (((ChannelCollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ChannelCollectContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ChannelCollectContinuation(continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (first != null) {
                    session.accept(first);
                }
                break;
            case 1:
                channel = frame.channel;
                session = frame.session;
                state = frame.state;
                try {
                    ResultKt.throwOnFailure(result);
                } catch (ClosedReceiveChannelException closed) {
                    return Unit.INSTANCE;
                }
                session.accept(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (!state.value) {
            frame.channel = channel;
            frame.session = session;
            frame.state = state;
            frame.label = 1;
            Object element;
            try {
                element = channel.channel.receive(frame);
            } catch (ClosedReceiveChannelException closed) {
                return Unit.INSTANCE;
            }
            if (element == suspended) {
                return suspended;
            }
            session.accept(element);
        }
        return Unit.INSTANCE;
    }

    /** compose-foundation's TextFieldBuffer.selectCharsIn(TextRange(start, end)). */
    public static void selectRange(TextFieldBuffer buffer, int start, int end) {
        buffer.selection = RangeUtils.pack(start, end);
    }

    /** compose-animation-core's suspend animate(initial, target, velocity, spec, block) for floats, on an explicit continuation. */
    public static Object animate(float initialValue, float targetValue, float initialVelocity, Object spec, kotlin.jvm.functions.Function2 block,
            kotlin.coroutines.Continuation continuation) {
        return Animations.INSTANCE.animateFloat(initialValue, targetValue, initialVelocity, spec, block, continuation);
    }
}
