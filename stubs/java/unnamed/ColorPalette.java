// Stand-in: compose-ui-graphics' Color.Unspecified as the decompiled files read it (ColorPalette.unspecified, a packed colour);
// an instance holds the colour roles the screens read (material3's light scheme: onSurface, onSurfaceVariant, secondaryContainer,
// surface, onPrimaryContainer, error, surfaceContainer, primary), packed colours.
package unnamed;

public class ColorPalette {
    public static final long unspecified = 16L;
    public final long titleColor = 0xFF1D1B20L << 32;
    public final long subtitleColor = 0xFF49454FL << 32;
    public final long selectedContainer = 0xFFE8DEF8L << 32;
    public final long containerColor = 0xFFFEF7FFL << 32;
    public final long onContainer = 0xFF21005DL << 32;
    public final long error = 0xFFB3261EL << 32;
    public final long cardBackground = 0xFFF3EDF7L << 32;
    public final long iconTint = 0xFF6750A4L << 32;
    public final long formatColor = 0xFF6750A4L << 32;
    public final long countColor = 0xFF49454FL << 32;
    public final long warningColor = 0xFFB3261EL << 32;
}
