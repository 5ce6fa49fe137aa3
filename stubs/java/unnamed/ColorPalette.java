// Stand-in: compose-ui-graphics' Color.Unspecified as the decompiled files read it (ColorPalette.unspecified, a packed colour);
// an instance holds the colour roles About reads (material3's light scheme: onSurface, onSurfaceVariant, secondaryContainer,
// surface), packed colours.
package unnamed;

public class ColorPalette {
    public static final long unspecified = 16L;
    public final long titleColor = 0xFF1D1B20L << 32;
    public final long subtitleColor = 0xFF49454FL << 32;
    public final long selectedContainer = 0xFFE8DEF8L << 32;
    public final long containerColor = 0xFFFEF7FFL << 32;
    public final long onContainer = 0xFF21005DL << 32;
    public final long error = 0xFFB3261EL << 32;
}
