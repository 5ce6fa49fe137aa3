// Stand-in for material3's LocalTypography under the decompiled holder TextColors (default Typography()).
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TextColors {
    public static final ProvidableCompositionLocal<Typography> local =
            CompositionLocalKt.staticCompositionLocalOf(Typography::new);

    private TextColors() {
    }
}
