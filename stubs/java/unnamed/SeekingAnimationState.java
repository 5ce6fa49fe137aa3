// Stand-in for compose-animation's SeekingAnimationState: play time, duration and the fraction it reached.
package unnamed;

public final class SeekingAnimationState {
    public long progressNanos;
    public long durationNanos;
    /** The fraction the animation starts from. */
    public float start;
    /** The velocity it starts with (initialVelocity). */
    public Object target;
    /** value[0]: the fraction reached. */
    public float fraction;
    public boolean done;

    public SeekingAnimationState(long durationNanos, float start) {
        this.durationNanos = durationNanos;
        this.start = start;
        this.fraction = start;
    }
}
