// Stand-in for compose-animation-core's Animatable<Float> as the stand-in AnimatableValue: no frame clock drives an animation
// here, so each animation ends on its target at once (animateTo, moveTo, and animateTo with its default arguments).
package unnamed;

import kotlin.Unit;

public class AnimatedFloat extends AnimatableValue {
    public AnimatedFloat(float initialValue) {
        super(initialValue);
    }

    /**
     * The spec is ignored; Compose's Animatable.animateTo animates along it.
     */
    public Object animateTo(float target, Object spec) {
        snapTo(target);
        return Unit.INSTANCE;
    }

    public Object animateTo(float target) {
        return animateTo(target, null);
    }

    public Object moveTo(float target) {
        return animateTo(target, null);
    }

    /** animateTo(target) with the defaults the mask leaves out. */
    public static Object animateToDefault(AnimatableValue animatable, float target, Object spec, Object continuation, int mask) {
        return AnimatableValue.animateToDefault(animatable, target, spec, continuation, mask);
    }
}
