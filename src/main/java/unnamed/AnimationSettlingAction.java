package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class AnimationSettlingAction implements Function1 {
    public final DecaySpec $decay;
    public final ValueStore $onEnd;
    public final float $threshold;
    public final Function1 $targetValueByDecayCalculation;
    public final Ref.ObjectRef $trackDecayAnimation;
    public final Object $typicalPosition;
    public final AnimationState $valueHolder;

    public AnimationSettlingAction(Ref.ObjectRef limitHolder, Object obj, AnimationState constrainedValue, DecaySpec animationSpec, ValueStore onEnd, float f, Function1 next) {
        this.$trackDecayAnimation = limitHolder;
        this.$typicalPosition = obj;
        this.$valueHolder = constrainedValue;
        this.$decay = animationSpec;
        this.$onEnd = onEnd;
        this.$threshold = f;
        this.$targetValueByDecayCalculation = next;
    }

    @Override
    public final Object invoke(Object obj) {
        final long longValue = (Long) obj;
        final AnimationState constrainedValue = this.$valueHolder;
        VelocityVector velocityVector = constrainedValue.getVelocity();
        Object value = constrainedValue.getValue();
        ValueStore onEnd = this.$onEnd;
        final EndCallback endListener = new EndCallback(onEnd, 1);
        Object value2 = this.$typicalPosition;
        DecaySpec animationSpec = this.$decay;
        // The current time is passed as both the start and the last-frame time, so the decay
        // begins at this frame with the present value and velocity.
        final AnimatedState animatedState = new AnimatedState(value2, velocityVector, animationSpec, longValue, value, longValue, endListener);
        final float f = this.$threshold;
        final Function1 next = this.$targetValueByDecayCalculation;
        AnimatedCollector.animate(animatedState, longValue, f, constrainedValue, onEnd, next);
        // The new state is stored after animate has started, so the holder always points at the
        // running decay.
        this.$trackDecayAnimation.element = animatedState;
        return Unit.INSTANCE;
    }
}
