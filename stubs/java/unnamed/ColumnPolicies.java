// Stand-in for compose-foundation's Column measure policy (columnMeasurePolicy): the policy a Column's layout node keeps;
// measuring is a no-op in this build.
package unnamed;

import androidx.compose.runtime.Composer;

public final class ColumnPolicies {
    private static final LayoutPolicy COLUMN = new LayoutPolicy() {
    };

    private ColumnPolicies() {
    }

    public static LayoutPolicy columnPolicy(Object arrangement, Object horizontalAlignment, Composer composer, int changed) {
        // One fixed policy for every arrangement and alignment, unlike compose, which builds the
        // policy from them.
        return COLUMN;
    }
}
