// Stand-in for compose-animation-core's AnimationVector (the VectorValue) as an animation's velocity.
package unnamed;

public final class VelocityVector extends VectorValue {
    public VelocityVector(float... values) {
        super(values);
    }
}
