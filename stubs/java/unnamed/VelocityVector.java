// Stand-in for compose-animation-core's AnimationVector (the AnimationVector) as an animation's velocity.
package unnamed;

public final class VelocityVector extends AnimationVector {
    public VelocityVector(float... values) {
        super(values);
    }
}
