// Join: compose-runtime's Updater (the stand-in Updaters) under the decompiled name NodeUpdates; updateKeyHash is the
// body of Updater.set once the caller has seen the value change (remember it, then apply the setter).
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class NodeUpdates extends Updaters {
    private NodeUpdates() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void updateKeyHash(Object remembered, Composer composer, Object value, Function2 setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(value, setter);
    }
}
