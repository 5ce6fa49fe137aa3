// Stand-in for compose-ui's AndroidCompositionLocals: the host's Context and Resources (LocalContext, LocalResources).
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidLocals {
    public static final ProvidableCompositionLocal<Context> localContext = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
    public static final ProvidableCompositionLocal<Resources> localResources = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal LocalResources not present");
    });

    private AndroidLocals() {
    }
}
