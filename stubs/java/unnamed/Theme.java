// Stand-in for material3's MaterialTheme under the decompiled holder Theme: its colour scheme (ColorLocals.localColors) and
// typography (TextColors.local) as the composition provides them.
package unnamed;

import androidx.compose.runtime.Composer;

public final class Theme {
    private Theme() {
    }

    public static ColorPalette colors(Composer composer) {
        return (ColorPalette) composer.consume(ColorLocals.localColors);
    }

    public static TextColorHolder typography(Composer composer) {
        return (TextColorHolder) composer.consume(TextColors.local);
    }
}
