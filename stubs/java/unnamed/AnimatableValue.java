// Stand-in for compose-animation-core's Animatable: the current value (callers read it as getValue/currentValue/current).
package unnamed;

public class AnimatableValue {
    public Object value;
    /** The value it animates towards. */
    public Object targetValue;

    public AnimatableValue(Object initialValue) {
        this.value = initialValue;
        this.targetValue = initialValue;
    }

    public Object getValue() {
        return this.value;
    }

    public Object currentValue() {
        return this.value;
    }

    public Object current() {
        return this.value;
    }

    /** Jumps to the value, ending any animation. */
    public void snapTo(Object newValue) {
        this.value = newValue;
        this.targetValue = newValue;
    }

    /** snapTo as a compiled suspend call with the continuation first (as ZeroVolumeCoroutine makes it); it does not suspend. */
    public Object snapTo(Object continuation, Object newValue) {
        snapTo(newValue);
        return kotlin.Unit.INSTANCE;
    }

    /** animateTo(target, spec); see animateToDefault. */
    public Object animateTo(Object target, Object spec) {
        return animateToDefault(this, target, spec, null, 0);
    }

    /** animateTo(target) with the defaults the mask leaves out; no frame clock drives it here, so it ends on the target at once. */
    public static Object animateToDefault(AnimatableValue animatable, Object target, Object spec, Object continuation, int mask) {
        animatable.snapTo(target);
        return kotlin.Unit.INSTANCE;
    }
}
