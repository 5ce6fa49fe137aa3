// Join: kotlin.jvm.internal.Intrinsics.areEqual under the decompiled holder BuildersKt (members its callers call).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BuildersKt {
    private BuildersKt() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
