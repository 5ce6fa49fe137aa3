// Join: compose-ui-unit's Constraints.maxWidth (h) and maxHeight (g) on packed constraints under the obfuscated holder vv.
package unnamed;

public final class vv {
    private vv() {
    }

    public static int h(long constraints) {
        return ConstraintsValue.maxWidth(constraints);
    }

    public static int g(long constraints) {
        return ConstraintsValue.maxHeight(constraints);
    }
}
