// Join: kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED under the decompiled holder CoroutineMarkers.
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineMarkers {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineMarkers() {
    }
}
