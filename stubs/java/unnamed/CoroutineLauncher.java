// Join: kotlin.jvm.internal.Intrinsics.areEqual as the grab-bag CoroutineLauncher calls it (its launch/handlePosition are kotlinx's).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CoroutineLauncher {
    private CoroutineLauncher() {}

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
// Join: kotlinx.coroutines.BuildersKt.launch under the decompiled holder CoroutineLauncher.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineHelpers.launch(scope, context, start, block, mask);
    }
}
