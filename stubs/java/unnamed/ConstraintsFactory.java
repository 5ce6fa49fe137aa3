// Join: compose-ui-unit's Constraints(minWidth, maxWidth, minHeight, maxHeight) (with its defaults mask) under the decompiled holder ConstraintsFactory.
package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Mask bits 1, 2, 4, 8 take the defaults: 0, Infinity, 0, Infinity. */
    public static long createWithMask(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return ConstraintsKt.Constraints((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }
}
