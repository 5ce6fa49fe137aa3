// Stand-in for material3's MaterialTheme.typography and colorScheme (the tree's TextColorHolder and ColorPalette) and compose-ui's Modifier.clipToBounds (nothing is drawn, so the modifier as it is), under the decompiled holder Themes.
package unnamed;

import androidx.compose.runtime.Composer;

public final class Themes {
    private Themes() {
    }

    public static TextColorHolder typography(Composer composer) {
        return (TextColorHolder) composer.consume(TextColors.local);
    }

    public static ColorPalette colors(Composer composer) {
        return (ColorPalette) composer.consume(ColorLocals.localColors);
    }

    public static Modifier clip(Modifier modifier) {
        return modifier;
    }
}
