// Stand-in for compose-ui-graphics' Matrix (boxed): its 16 values.
package unnamed;

public final class Matrix {
    public final float[] values;

    public Matrix(float[] values) {
        this.values = values;
    }
}
