// Stand-in for compose-animation-core's AnimationVector: one float per dimension.
package unnamed;

public class AnimationVector {
    public final float[] values;

    public AnimationVector(float... values) {
        this.values = values;
    }

    public int getSize() {
        return this.values.length;
    }

    public int size() {
        return this.values.length;
    }

    public float get(int index) {
        return this.values[index];
    }
}
