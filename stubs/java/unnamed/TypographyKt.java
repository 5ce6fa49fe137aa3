// Stand-in for material3's LocalTypography (Typography.kt, TypographyKt; default Typography()).
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypographyKt {
    public static final ProvidableCompositionLocal<Typography> LocalTypography =
            CompositionLocalKt.staticCompositionLocalOf(Typography::new);

    private TypographyKt() {
    }
}
