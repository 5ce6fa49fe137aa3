// Join: compose-runtime's Updater (the stand-in Updaters) under the decompiled name LayoutHelpers; init is reconcile.
// (ComposableLambda calls a renderItem under this name, which is another thing: a stand-in for the list item it restarts.)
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

    /** The list-item composable ComposableLambda's default kind restarts (its body is not in the tree): a node with the content. */
    public static void renderItem(Modifier modifier, ItemSpec item, Function1 listener, ContentSlot content, Composer composer,
            int changed) {
        SlotNodes.node(-1379045262, modifier, composer, new ComposableLambda(modifier, item, listener, content, changed), content);
    }
}
