// Stand-in for compose-ui's IntrinsicMeasureScope: a Density with a layout direction; isEnabled is isLookingAhead.
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface DensityScope extends Density {
    default LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    default boolean isEnabled() {
        return false;
    }
}
