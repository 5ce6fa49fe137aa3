// Stand-in for compose-animation-core's AnimationVector: the velocity of an animation, one float per dimension.
package unnamed;

public final class VelocityVector {
    public final float[] values;

    public VelocityVector(float... values) {
        this.values = values;
    }
}
