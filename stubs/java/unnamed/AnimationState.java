// Stand-in for compose-animation-core's AnimationState: the current value and velocity of an animation.
package unnamed;

public class AnimationState {
    public Object value;
    public VelocityVector velocity;
    public long lastFrameTimeNanos;
    public boolean isRunning;

    public AnimationState(Object value, VelocityVector velocity) {
        this.value = value;
        this.velocity = velocity;
    }

    public Object getValue() {
        return this.value;
    }

    public VelocityVector getVelocity() {
        return this.velocity;
    }
}
