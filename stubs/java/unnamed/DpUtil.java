// Stand-in for ui-unit's Dp value-class methods (equals-impl0, toString-impl), which Java cannot call by their names.
package unnamed;

public final class DpUtil {
    private DpUtil() {
    }

    public static boolean isEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String toString(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
