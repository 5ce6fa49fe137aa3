// Stand-in for compose-foundation's InsetsPaddingValues (WindowInsets as PaddingValues at a density): the top and bottom
// padding, and the start and end padding in a layout direction, in dp.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class InsetsPaddingValues {
    private final WindowInsets insets;
    private final IntrinsicMeasureScope density;

    public InsetsPaddingValues(WindowInsets insets, IntrinsicMeasureScope density) {
        this.insets = insets;
        this.density = density;
    }

    public float calculateTopPadding() {
        return insets.getTop(density) / density.getDensity();
    }

    public float calculateBottomPadding() {
        return insets.getBottom(density) / density.getDensity();
    }

    public static float calculateStartPadding(InsetsPaddingValues padding, LayoutDirection layoutDirection) {
        int px = layoutDirection == LayoutDirection.Ltr ? padding.insets.getLeft(padding.density, layoutDirection)
                : padding.insets.getRight(padding.density, layoutDirection);
        return px / padding.density.getDensity();
    }

    public static float calculateEndPadding(InsetsPaddingValues padding, LayoutDirection layoutDirection) {
        int px = layoutDirection == LayoutDirection.Ltr ? padding.insets.getRight(padding.density, layoutDirection)
                : padding.insets.getLeft(padding.density, layoutDirection);
        return px / padding.density.getDensity();
    }
}
