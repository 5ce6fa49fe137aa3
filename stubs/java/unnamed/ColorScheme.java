// Stand-in for material3's ColorScheme and LocalColorScheme (default lightColorScheme()): the colour roles the dialog defaults
// read, as packed Colors (sRGB ARGB in the high 32 bits).
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorScheme {
    public static final ProvidableCompositionLocal<ColorScheme> LocalColorScheme =
            CompositionLocalKt.staticCompositionLocalOf(ColorScheme::new);

    public final long primary = color(0xFF6750A4L);
    public final long secondary = color(0xFF625B71L);
    public final long onSurface = color(0xFF1D1B20L);
    public final long onSurfaceVariant = color(0xFF49454FL);
    public final long surfaceContainerHigh = color(0xFFECE6F0L);

    private static long color(long argb) {
        return argb << 32;
    }
}
