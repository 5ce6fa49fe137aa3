// Stand-in for compose-animation-core's AnimationScope: a running animation's value, velocity and frame times.
package unnamed;

public final class AnimatedState {
    public final Object targetValue;
    public VelocityVector velocityVector;
    public final DecaySpec animation;
    public final long startTimeNanos;
    public Object value;
    public long lastFrameTimeNanos;
    public final EndCallback onCancel;
    public boolean isRunning = true;

    public AnimatedState(Object targetValue, VelocityVector velocityVector, DecaySpec animation, long startTimeNanos, Object value,
            long lastFrameTimeNanos, EndCallback onCancel) {
        this.targetValue = targetValue;
        this.velocityVector = velocityVector;
        this.animation = animation;
        this.startTimeNanos = startTimeNanos;
        this.value = value;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.onCancel = onCancel;
    }

    /** Stops the animation and tells its holder. */
    public void cancelAnimation() {
        this.isRunning = false;
        this.onCancel.run();
    }
}
