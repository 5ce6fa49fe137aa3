// Join: compose-ui-unit's Constraints.copy (with its default mask) and maxHeight on packed constraints, under the decompiled holder LayoutConstraints.
package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

public final class LayoutConstraints {
    private LayoutConstraints() {
    }

    /** Mask bit 1, 2, 4, 8 keeps the current minWidth, maxWidth, minHeight, maxHeight. */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return ConstraintsKt.Constraints(
                (mask & 1) != 0 ? ConstraintsValue.minWidth(constraints) : minWidth,
                (mask & 2) != 0 ? ConstraintsValue.maxWidth(constraints) : maxWidth,
                (mask & 4) != 0 ? ConstraintsValue.minHeight(constraints) : minHeight,
                (mask & 8) != 0 ? ConstraintsValue.maxHeight(constraints) : maxHeight);
    }

    public static int maxHeight(long constraints) {
        return ConstraintsValue.maxHeight(constraints);
    }
}
