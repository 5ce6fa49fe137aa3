// Join: compose-ui-unit's Constraints.offset(horizontal, vertical) on packed constraints, under the decompiled holder
// ConstraintsMath.
package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

public final class ConstraintsMath {
    private ConstraintsMath() {
    }

    public static long offset(long constraints, int horizontal, int vertical) {
        return ConstraintsKt.Constraints(
                Math.max(0, ConstraintsValue.minWidth(constraints) + horizontal),
                addMax(ConstraintsValue.maxWidth(constraints), horizontal),
                Math.max(0, ConstraintsValue.minHeight(constraints) + vertical),
                addMax(ConstraintsValue.maxHeight(constraints), vertical));
    }

    private static int addMax(int max, int value) {
        return max == Integer.MAX_VALUE ? max : Math.max(0, max + value);
    }
}
