// Join: kotlinx.coroutines' launch, withContext, Channel() and the UNINITIALIZED symbol under the decompiled holder CoroutineSupport.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class CoroutineSupport {
    public static final Object UNINITIALIZED = NullSurrogateKt.UNINITIALIZED;

    private CoroutineSupport() {
    }

    public static Channel channel(int capacity, int mask, BufferOverflow overflow) {
        return CoroutineHelpers.createChannel(capacity, mask, overflow);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineHelpers.launch(scope, context, start, block, mask);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return CoroutineHelpers.withContext(context, block, continuation);
    }
}
