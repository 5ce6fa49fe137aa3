/*
 * Per-frame callback that is given a frame time in nanoseconds. It builds an AnimatedState from
 * the AnimationState's current value and velocity, the target value, the decay spec and an end
 * callback around onEnd. It hands that to AnimatedCollector.animate together with the frame time,
 * duration scale, state, onEnd and block. Only after animate returns does it publish the new
 * AnimatedState through the shared ObjectRef, so readers of that ref see the previous element
 * while animate runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class AnimationSettlingAction implements Function1 {
    public final DecaySpec animation;
    public final ValueStore onEnd;
    public final float durationScale;
    public final Function1 block;
    public final Ref.ObjectRef lateInitScope;
    public final Object targetValue;
    public final AnimationState state;

    public AnimationSettlingAction(Ref.ObjectRef lateInitScope, Object targetValue, AnimationState state, DecaySpec animation, ValueStore onEnd, float durationScale, Function1 block) {
        this.lateInitScope = lateInitScope;
        this.targetValue = targetValue;
        this.state = state;
        this.animation = animation;
        this.onEnd = onEnd;
        this.durationScale = durationScale;
        this.block = block;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a boxed Long; anything else fails here with ClassCastException.
        final long frameTimeNanos = (Long) obj;
        final AnimationState state = this.state;
        VelocityVector velocityVector = state.getVelocity();
        Object value = state.getValue();
        ValueStore onEnd = this.onEnd;
        final EndCallback onCancel = new EndCallback(onEnd, 1);
        Object targetValue = this.targetValue;
        DecaySpec animation = this.animation;
        // The same frame time fills two constructor positions, so the run's first and latest frame
        // times start equal.
        final AnimatedState animatedState = new AnimatedState(targetValue, velocityVector, animation, frameTimeNanos, value, frameTimeNanos, onCancel);
        final float durationScale = this.durationScale;
        final Function1 block = this.block;
        AnimatedCollector.animate(animatedState, frameTimeNanos, durationScale, state, onEnd, block);
        // Written after animate, so any code reached from animate still sees the ref's previous
        // element.
        this.lateInitScope.element = animatedState;
        return Unit.INSTANCE;
    }
}
