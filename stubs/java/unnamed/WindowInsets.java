// Stand-in for compose-foundation's WindowInsets: the insets in pixels at a density (a bottom,
// b top, c right and d left in a layout direction).
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface WindowInsets {
    int a(Density density);

    int b(Density density);

    int c(Density density, LayoutDirection layoutDirection);

    int d(Density density, LayoutDirection layoutDirection);
}
