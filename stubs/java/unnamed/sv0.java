// Join: the kotlin.jvm.internal.Intrinsics calls of the obfuscated grab-bag sv0 (d = areEqual, F = lateinit access failure) and kotlinx's withContext (J). I is compose-ui's visibleBounds (a stand-in: no layout). b is a Channel (a stand-in, PointChannel).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class sv0 {
    private sv0() {}

    public static boolean d(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static Object J(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    public static void F(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** compose-ui's LayoutCoordinates.visibleBounds(): the coordinates have no size here (no layout), so the bounds are empty. */
    public static FloatRect I(LayoutCoordinates coordinates) {
        return FloatRect.ZERO;
    }

    /** kotlinx's Channel(capacity) (the defaults mask, no undelivered-element handler), as the point channel PointSampler offers to. */
    public static PointChannel b(int capacity, int mask, Object onUndeliveredElement) {
        return new PointChannel(capacity);
    }
}
