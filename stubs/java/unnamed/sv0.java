// Join: the kotlin.jvm.internal.Intrinsics calls of the obfuscated grab-bag sv0 (d = areEqual, F = lateinit access failure). I is compose-ui's visibleBounds (a stand-in: no layout).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class sv0 {
    private sv0() {}

    public static boolean d(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void F(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** compose-ui's LayoutCoordinates.visibleBounds(): the coordinates have no size here (no layout), so the bounds are empty. */
    public static FloatRect I(LayoutCoordinates coordinates) {
        return FloatRect.ZERO;
    }
}
