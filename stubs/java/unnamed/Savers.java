// Join: compose-runtime-saveable's rememberSaveable under the decompiled holder name Savers: with a saver and no key
// (rememberSaveable), or with neither (rememberSaveableState).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

public final class Savers {
    private Savers() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed) {
        Function0<Object> initial = init;
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ?>) saver, (String) null, initial, composer,
                changed, 4);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object rememberSaveableState(Object[] inputs, Function0 init, Composer composer, int changed) {
        Function0<Object> initial = init;
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ?>) null, (String) null, initial, composer,
                changed, 6);
    }
}
