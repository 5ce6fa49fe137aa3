// Join: kotlinx.coroutines.BuildersKt.launch, the flow NULL symbol and Intrinsics.areEqual (contentEquals) under the decompiled holder BuildersKt.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class BuildersKt {
    /** The NULL symbol that stands for a null value inside state flows and distinctUntilChanged. */
    public static final Object nullMarker = NullSurrogateKt.NULL;
    public static final Object NO_LIMIT = NullSurrogateKt.NULL;

    private BuildersKt() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineHelpers.launch(scope, context, start, block, mask);
    }

    public static boolean contentEquals(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
