// Join: kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED under the decompiled holder SuspendMarker.
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private SuspendMarker() {
    }
}
