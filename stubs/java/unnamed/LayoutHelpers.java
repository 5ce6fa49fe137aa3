// Join: compose-runtime's Updater (the stand-in Updaters) under the decompiled name LayoutHelpers; init is reconcile.
// (ComposableLambda calls a renderItem under this name, which is another thing.)
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class LayoutHelpers extends Updaters {
    private LayoutHelpers() {
    }

    @SuppressWarnings("rawtypes")
    public static void init(Composer composer, Function1 block) {
        apply(composer, block);
    }
}
