// Stand-in for compose-ui-graphics' TransformOrigin(pivotFractionX, pivotFractionY) (ui-graphics is not served): both
// fractions' float bits in one long, x in the high half.
package unnamed;

public final class TransformOriginKt {
    private TransformOriginKt() {
    }

    public static long TransformOrigin(float pivotFractionX, float pivotFractionY) {
        return (((long) Float.floatToRawIntBits(pivotFractionX)) << 32) | (Float.floatToRawIntBits(pivotFractionY) & 0xFFFFFFFFL);
    }
}
