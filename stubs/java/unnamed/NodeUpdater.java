// Join: compose-runtime's Updater (the stand-in Updaters) under the decompiled name NodeUpdater; check is reconcile.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class NodeUpdater extends Updaters {
    private NodeUpdater() {
    }

    @SuppressWarnings("rawtypes")
    public static void check(Composer composer, Function1 block) {
        apply(composer, block);
    }
}
