// Stand-in for compose-foundation's WindowInsets: the insets in pixels at a density (bottom,
// top, and right and left in a layout direction).
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface WindowInsets {
    int getBottom(Density density);

    int getTop(Density density);

    int getRight(Density density, LayoutDirection layoutDirection);

    int getLeft(Density density, LayoutDirection layoutDirection);
}
