// Join: kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED under the decompiled holder ey.
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ey {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private ey() {
    }
}
