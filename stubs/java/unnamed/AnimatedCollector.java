// Stand-in for the decompiled helper holder AnimatedCollector: animate(scope, ...) is compose-animation-core's doAnimationFrameWithScale. selectRange is compose-foundation's TextFieldBuffer.selectCharsIn.
package unnamed;

import kotlin.jvm.functions.Function1;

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
            scope.isRunning = false;
        }
        state.value = scope.value;
        state.velocity = scope.velocityVector;
        state.lastFrameTimeNanos = scope.lastFrameTimeNanos;
        state.isRunning = scope.isRunning;
        block.invoke(scope);
    }

    /** compose-foundation's TextFieldBuffer.selectCharsIn(TextRange(start, end)). */
    public static void selectRange(TextEditBuffer buffer, int start, int end) {
        buffer.selection = RangeUtils.pack(start, end);
    }

    /** compose-animation-core's suspend animate(initial, target, velocity, spec, block) for floats, on an explicit continuation. */
    public static Object animate(float initialValue, float targetValue, float initialVelocity, Object spec, kotlin.jvm.functions.Function2 block,
            kotlin.coroutines.Continuation continuation) {
        return Animations.INSTANCE.animateFloat(initialValue, targetValue, initialVelocity, spec, block, continuation);
    }
}
