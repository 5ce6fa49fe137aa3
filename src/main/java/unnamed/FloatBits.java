/*
 * Holds one int constant, ZERO, set to 0 when the class loads.
 */
package unnamed;

public abstract class FloatBits {
    public static final int ZERO;

    static {
        ZERO = 0;
        Float.floatToRawIntBits(Float.NaN);
        Float.floatToRawIntBits(Float.NaN);
    }
}
