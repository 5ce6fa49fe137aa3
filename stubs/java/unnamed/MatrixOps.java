// Stand-in for compose-ui-graphics' Matrix (a 4x4 float array) operations and its android.graphics.Matrix conversion
// (setFrom), under the decompiled holder MatrixOps.
package unnamed;

import android.graphics.Matrix;

public final class MatrixOps {
    private MatrixOps() {
    }

    public static float[] create() {
        float[] m = new float[16];
        reset(m);
        return m;
    }

    public static void reset(float[] m) {
        for (int i = 0; i < 16; i++) {
            m[i] = i % 5 == 0 ? 1f : 0f;
        }
    }

    public static void translate(float[] m, float x, float y) {
        for (int c = 0; c < 4; c++) {
            m[12 + c] += m[c] * x + m[4 + c] * y;
        }
    }

    /** The 2D part (scale, skew, translation, perspective) of a 4x4 matrix into an Android Matrix. */
    public static void setFrom(Matrix matrix, float[] m) {
        matrix.setValues(new float[] {m[0], m[4], m[12], m[1], m[5], m[13], m[3], m[7], m[15]});
    }
}
