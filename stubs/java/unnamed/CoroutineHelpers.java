// Join: kotlinx.coroutines' launch, withContext, Channel() and NULL/DONE symbols (and Intrinsics.areEqual) under the decompiled holder CoroutineHelpers.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class CoroutineHelpers {
    public static final Object nullSymbol = NullSurrogateKt.NULL;
    public static final Object doneSymbol = NullSurrogateKt.DONE;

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

    /** Channel(capacity, onBufferOverflow); bit 2 of mask takes the default overflow (SUSPEND). */
    public static Channel createChannel(int capacity, int mask, BufferOverflow overflow) {
        if ((mask & 2) != 0 || overflow == null) {
            overflow = BufferOverflow.SUSPEND;
        }
        return ChannelKt.Channel(capacity, overflow, null);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
