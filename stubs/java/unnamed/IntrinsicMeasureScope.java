// Stand-in for compose-ui's IntrinsicMeasureScope: a Density with a layout direction; toPx(dp) is
// Density.roundToPx (whose compiled name Java cannot call).
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface IntrinsicMeasureScope extends Density {
    /**
     * Always Ltr; compose-ui's is abstract.
     */
    default LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    default int toPx(float dp) {
        float px = dp * getDensity();
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default boolean isLookingAhead() {
        return false;
    }
}
