// Join: kotlinx.coroutines.BuildersKt.withContext under the decompiled holder ContextSwitch.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextSwitch {
    private ContextSwitch() {
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }
}
