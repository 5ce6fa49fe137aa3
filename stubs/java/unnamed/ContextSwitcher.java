// Join: kotlinx.coroutines.BuildersKt.withContext under the decompiled holder ContextSwitcher.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextSwitcher {
    private ContextSwitcher() {
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }
}
