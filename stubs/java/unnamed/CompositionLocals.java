// Stand-in for compose-ui's CompositionLocals (LocalContext, LocalResources, LocalView from AndroidCompositionLocals;
// LocalDensity, LocalLayoutDirection, LocalWindowInfo, LocalFontFamilyResolver): the host provides the Android ones.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class CompositionLocals {
    public static final ProvidableCompositionLocal<Object> localContext = notProvided("LocalContext");
    public static final ProvidableCompositionLocal<Object> localResources = notProvided("LocalResources");
    public static final ProvidableCompositionLocal<Object> localView = notProvided("LocalView");
    public static final ProvidableCompositionLocal<Object> localDensity = notProvided("LocalDensity");
    public static final ProvidableCompositionLocal<Object> DENSITY = localDensity;
    public static final ProvidableCompositionLocal<Object> LAYOUT_DIRECTION = notProvided("LocalLayoutDirection");
    public static final ProvidableCompositionLocal<Object> localWindowInfo = notProvided("LocalWindowInfo");
    public static final ProvidableCompositionLocal<Object> FONT_RESOLVER = notProvided("LocalFontFamilyResolver");

    private CompositionLocals() {
    }

    private static ProvidableCompositionLocal<Object> notProvided(String name) {
        return CompositionLocalKt.staticCompositionLocalOf(() -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        });
    }
}
