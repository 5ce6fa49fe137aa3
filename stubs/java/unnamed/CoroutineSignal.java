// Join: kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED under the decompiled holder CoroutineSignal.
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineSignal {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineSignal() {
    }
}
