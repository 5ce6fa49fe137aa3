// Stand-in for the holder of the float animator MeasureAnimationSuspendLambda animates.
package unnamed;

public class AnimatedValueHolder {
    public final Object animator;

    public AnimatedValueHolder(FloatAnimator animator) {
        this.animator = animator;
    }
}
