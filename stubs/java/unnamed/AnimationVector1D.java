// Stand-in for compose-animation-core's AnimationVector1D: the one-dimensional AnimationVector with its value.
package unnamed;

public final class AnimationVector1D extends AnimationVector {
    public final float value;

    public AnimationVector1D(float value) {
        super(value);
        this.value = value;
    }
}
