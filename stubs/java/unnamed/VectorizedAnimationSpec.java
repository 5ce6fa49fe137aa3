// Stand-in for compose-animation-core's VectorizedAnimationSpec over VectorValue.
package unnamed;

public interface VectorizedAnimationSpec {
    default boolean isInfinite() {
        return false;
    }

    long getDurationNanos(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity);

    VectorValue getValueFromNanos(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity);

    VectorValue getVelocityFromNanos(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity);

    default VectorValue getEndVelocity(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return getVelocityFromNanos(getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }
}
