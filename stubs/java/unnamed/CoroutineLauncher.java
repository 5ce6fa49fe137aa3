// Join: the decompiled grab-bag CoroutineLauncher: kotlinx.coroutines' launch and kotlin.jvm.internal.Intrinsics.areEqual.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineHelpers.launch(scope, context, start, block, mask);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** compose-foundation's SelectionManager handle position for an anchor; layout is not measured here, so the drag position. */
    public static long handlePosition(TimerHolder manager, long position, Object anchor) {
        return position;
    }
}
