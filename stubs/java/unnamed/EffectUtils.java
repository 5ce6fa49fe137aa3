// Join: compose-runtime's DisposableEffect(key, effect) and SideEffect(effect), and Okio's checkOffsetAndCount, under the
// decompiled grab-bag holder EffectUtils.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EffectUtils {
    private EffectUtils() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void disposable(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
