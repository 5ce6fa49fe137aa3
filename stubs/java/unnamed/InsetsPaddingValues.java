// Stand-in for compose-foundation's InsetsPaddingValues (WindowInsets as PaddingValues at a
// density): d top and c bottom in dp; s and r are calculateStartPadding and calculateEndPadding (ScaffoldLayout calls them
// under the holder AboutScreens, which does not have them).
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class InsetsPaddingValues {
    private final WindowInsets insets;
    private final DensityScope density;

    public InsetsPaddingValues(WindowInsets insets, DensityScope density) {
        this.insets = insets;
        this.density = density;
    }

    public float d() {
        return insets.b(density) / density.getDensity();
    }

    public float c() {
        return insets.a(density) / density.getDensity();
    }

    public static float s(InsetsPaddingValues padding, LayoutDirection layoutDirection) {
        int px = layoutDirection == LayoutDirection.Ltr ? padding.insets.d(padding.density, layoutDirection)
                : padding.insets.c(padding.density, layoutDirection);
        return px / padding.density.getDensity();
    }

    public static float r(InsetsPaddingValues padding, LayoutDirection layoutDirection) {
        int px = layoutDirection == LayoutDirection.Ltr ? padding.insets.c(padding.density, layoutDirection)
                : padding.insets.d(padding.density, layoutDirection);
        return px / padding.density.getDensity();
    }
}
