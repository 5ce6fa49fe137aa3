// Stand-in for compose-foundation's Row measure policy (rowMeasurePolicy): the policy a Row's layout node keeps; measuring is a
// no-op in this build.
package unnamed;

import androidx.compose.runtime.Composer;

public final class RowPolicies {
    private static final LayoutPolicy ROW = new LayoutPolicy() {
    };

    private RowPolicies() {
    }

    public static LayoutPolicy rowPolicy(Object arrangement, Object verticalAlignment, Composer composer, int changed) {
        return ROW;
    }
}
