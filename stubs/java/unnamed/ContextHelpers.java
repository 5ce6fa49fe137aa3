// Join: kotlinx.coroutines' CoroutineScope.newCoroutineContext under the decompiled holder ContextHelpers.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;

public final class ContextHelpers {
    private ContextHelpers() {
    }

    public static CoroutineContext newCoroutineContext(CoroutineScope scope, CoroutineContext context) {
        return CoroutineContextKt.newCoroutineContext(scope, context);
    }
}
