// Stand-in for the holder of the colour pair ValueSupplier kind 0 starts its eased colour lerp from.
package unnamed;

public final class ThemeColors {
    public final ColorPair colors;

    public ThemeColors(ColorPair colors) {
        this.colors = colors;
    }
}
