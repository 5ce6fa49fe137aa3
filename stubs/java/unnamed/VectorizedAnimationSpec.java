// Stand-in for compose-animation-core's VectorizedAnimationSpec over AnimationVector.
package unnamed;

public interface VectorizedAnimationSpec {
    default boolean isInfinite() {
        return false;
    }

    long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    default AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return getVelocityFromNanos(getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }
}
