// Stand-in for material3's MaterialTheme.typography and colorScheme (the tree's Typography and ColorPalette) and compose-ui's Modifier.clipToBounds (nothing is drawn, so the modifier as it is), under the decompiled holder Themes.
package unnamed;

import androidx.compose.runtime.Composer;

public final class Themes {
    private Themes() {
    }

    public static Typography typography(Composer composer) {
        return (Typography) composer.consume(TypographyKt.LocalTypography);
    }

    public static ColorPalette colors(Composer composer) {
        return (ColorPalette) composer.consume(ColorLocals.localColors);
    }

    public static Modifier clip(Modifier modifier) {
        // Returns modifier unchanged; Modifier.clipToBounds adds a clip.
        return modifier;
    }
}
