// Stand-in for compose-ui-unit's Constraints.offset(horizontal, vertical) on packed constraints: the
// minimums moved by the offset (not below 0), the bounded maximums too.
package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

public final class ConstraintsOffsets {
    private ConstraintsOffsets() {
    }

    public static long offset(long constraints, int horizontal, int vertical) {
        return ConstraintsKt.Constraints(Math.max(0, ConstraintsValue.minWidth(constraints) + horizontal),
                addMax(ConstraintsValue.maxWidth(constraints), horizontal),
                Math.max(0, ConstraintsValue.minHeight(constraints) + vertical),
                addMax(ConstraintsValue.maxHeight(constraints), vertical));
    }

    private static int addMax(int max, int value) {
        return max == Integer.MAX_VALUE ? max : Math.max(0, max + value);
    }
}
