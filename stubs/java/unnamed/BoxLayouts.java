// Stand-in for compose-foundation's Box measure policy (maybeCachedBoxMeasurePolicy): the policy a Box's layout node keeps;
// measuring is a no-op in this build.
package unnamed;

public final class BoxLayouts {
    private static final LayoutPolicy BOX = new LayoutPolicy() {
    };

    private BoxLayouts() {
    }

    public static LayoutPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        // Ignores both arguments; the library's policy depends on them.
        return BOX;
    }
}
