// Stand-in for compose-animation-core's AnimationVector1D: the one-dimensional VectorValue with its value.
package unnamed;

public final class AnimationVector1D extends VectorValue {
    public final float value;

    public AnimationVector1D(float value) {
        super(value);
        this.value = value;
    }
}
