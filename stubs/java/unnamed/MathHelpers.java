// Stand-in for compose-ui-util's lerp(start, stop, fraction) (MathHelpers.kt; compose-ui-util is not served here).
package unnamed;

public final class MathHelpers {
    private MathHelpers() {
    }

    public static float lerp(float start, float stop, float fraction) {
        // The library computes (1 - fraction) * start + fraction * stop, so rounding can differ.
        return start + (stop - start) * fraction;
    }
}
