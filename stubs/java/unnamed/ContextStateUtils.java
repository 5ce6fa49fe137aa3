// Join: kotlinx-coroutines' ThreadContextKt (updateThreadContext, restoreThreadContext, NO_THREAD_ELEMENTS) under the decompiled holder ContextStateUtils.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class ContextStateUtils {
    public static final Symbol NO_STATE = ThreadContextKt.NO_THREAD_ELEMENTS;

    private ContextStateUtils() {
    }

    public static Object update(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restore(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
