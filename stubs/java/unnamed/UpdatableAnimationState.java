// Stand-in for compose-foundation's UpdatableAnimationState (the bring-into-view scroll animation MultiOpConsumer kind 2 steps
// one frame at a time): the value, the last frame time (Long.MIN_VALUE before the first), the velocity, the spec it runs
// towards zero (target, the zero vector) and the spec's calls under the decompiled names.
package unnamed;

public final class UpdatableAnimationState {
    public static final AnimationVector1D target = new AnimationVector1D(0f);

    public long lastFrameTime = Long.MIN_VALUE;
    public float value;
    public AnimationVector1D velocity = target;
    public final Spec spec;

    public UpdatableAnimationState(VectorizedAnimationSpec spec) {
        this.spec = new Spec(spec);
    }

    /** The vectorized spec with durationNanos, valueAt and velocityAt as getDurationNanos, getValueFromNanos, getVelocityFromNanos. */
    public static final class Spec {
        private final VectorizedAnimationSpec spec;

        Spec(VectorizedAnimationSpec spec) {
            this.spec = spec;
        }

        public long durationNanos(AnimationVector1D initial, AnimationVector1D target, AnimationVector1D velocity) {
            return spec.getDurationNanos(initial, target, velocity);
        }

        public Object valueAt(long playTimeNanos, AnimationVector1D initial, AnimationVector1D target, AnimationVector1D velocity) {
            return new AnimationVector1D(spec.getValueFromNanos(playTimeNanos, initial, target, velocity).get(0));
        }

        public Object velocityAt(long playTimeNanos, AnimationVector1D initial, AnimationVector1D target, AnimationVector1D velocity) {
            return new AnimationVector1D(spec.getVelocityFromNanos(playTimeNanos, initial, target, velocity).get(0));
        }
    }
}
