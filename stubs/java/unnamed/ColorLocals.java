// Stand-in for material3's LocalContentColor under the decompiled holder ColorLocals (default Color.Black), a boxed Color;
// localColors: the colour roles About reads (ColorPalette).
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorLocals {
    public static final ProvidableCompositionLocal<ColorValue> local =
            CompositionLocalKt.staticCompositionLocalOf(() -> new ColorValue(Colors.DEFAULT));
    public static final ProvidableCompositionLocal<ColorPalette> localColors =
            CompositionLocalKt.staticCompositionLocalOf(ColorPalette::new);

    private ColorLocals() {
    }
}
