// Join: kotlin.jvm.internal.Intrinsics.areEqual as the grab-bag CoroutineLauncher calls it (its launch/handlePosition are kotlinx's).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CoroutineLauncher {
    private CoroutineLauncher() {}

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
