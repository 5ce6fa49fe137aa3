// Stand-in for compose-animation-core's AnimationVector1D: the one-dimensional VectorValue with its value.
package unnamed;

public final class FloatVector extends VectorValue {
    public final float value;

    public FloatVector(float value) {
        super(value);
        this.value = value;
    }
}
