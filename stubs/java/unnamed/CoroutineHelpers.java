// Join: kotlinx.coroutines' launch and withContext as the decompiled Kotlin frames call them: launch with its default-argument
// mask (what launch$default takes), withContext with the caller's continuation. Kotlin source can call neither form of the
// library's own (a suspend function with a continuation argument, a $default bridge); Java callers call BuildersKt itself.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    /** launch(scope, context, start, block); bit 1 of mask takes the default context, bit 2 the default start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return kotlinx.coroutines.BuildersKt.launch(scope, context, start, block);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }
}
