// Stand-in for the decompiled helper holder JobCheck: format is compose-ui-geometry's toStringAsFixed(1); painterResource is compose-ui's (its painter keeps the id); check and handleException are kotlinx's ensureActive and handleCoroutineException; run is a gesture detector over a pointer-input scope (PrefetchCoroutine).
package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.JobKt;

public final class JobCheck {
    private JobCheck() {
    }

    public static String format(float value) {
        return GeometryUtilsKt.toStringAsFixed(value, 1);
    }

    public static void check(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    public static void handleException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /**
     * Reads no resource and records nothing in the composition, unlike compose-ui's.
     */
    public static IconPainter painterResource(int id, int changed, androidx.compose.runtime.Composer composer) {
        return new IconPainter(id);
    }

    /** A gesture detector over a pointer-input scope (PrefetchCoroutine): this build delivers no pointer events, so it returns at once. */
    public static Object run(ScopeHolder scope, ChannelSource target, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
