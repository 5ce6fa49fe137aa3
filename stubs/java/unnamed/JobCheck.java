// Stand-in for the decompiled helper holder JobCheck: format is compose-ui-geometry's toStringAsFixed(1); painterResource is compose-ui's (its painter keeps the id); check and handleException are kotlinx's ensureActive and handleCoroutineException.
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

    public static IconPainter painterResource(int id, int changed, androidx.compose.runtime.Composer composer) {
        return new IconPainter(id);
    }
}
