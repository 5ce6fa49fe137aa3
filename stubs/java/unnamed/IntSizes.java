// Stand-in for compose-ui-unit's IntSize equality on packed values.
package unnamed;

public final class IntSizes {
    private IntSizes() {
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
