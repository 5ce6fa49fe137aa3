// Stand-in for compose-ui's LocalUriHandler, LocalDensity and LocalWindowInfo under the decompiled holder UiCompositionLocals:
// when the host provides none, each is computed from LocalContext (its display metrics).
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class UiCompositionLocals {
    /**
     * Unprovided, these are built from LocalContext here; compose-ui's own locals throw instead.
     */
    public static final ProvidableCompositionLocal<Object> localLinkOpener = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new AndroidUriHandler((Context) scope.getCurrentValue(CompositionLocals.localContext)));
    public static final ProvidableCompositionLocal<Object> localDensity = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> {
                Context context = (Context) scope.getCurrentValue(CompositionLocals.localContext);
                return new DensityScale(context.getResources().getDisplayMetrics().density,
                        context.getResources().getConfiguration().fontScale);
            });
    public static final ProvidableCompositionLocal<Object> localWindowInfo = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> {
                DisplayMetrics metrics = ((Context) scope.getCurrentValue(CompositionLocals.localContext)).getResources()
                        .getDisplayMetrics();
                return new LazyWindowInfo(() -> new AbsoluteInsets(SizeUtils.intSize(metrics.widthPixels, metrics.heightPixels)));
            });

    private UiCompositionLocals() {
    }
}
