// Join: compose-runtime's rememberComposableLambda (tracked) under the decompiled holder name ComposableLambdas:
// composableLambda(key, block, composer), also called remember. (ComposableLambda calls a showDialog under this name, which is another thing: a
// stand-in for the dialog-like composable it restarts.)
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new ComposableBlock(block, true, key);
            composer.updateRememberedValue(remembered);
        } else {
            ((ComposableBlock) remembered).update(block);
        }
        return (ComposableBlock) remembered;
    }

    public static ComposableBlock remember(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    /**
     * The dialog-like composable ComposableLambda kind 3 restarts (shown while the flag is set; its body is not in the tree):
     * while shown, a node with the content slot, if the second argument is one.
     */
    public static void showDialog(Boolean shown, Object content, DialogState state, Function1 listener, Composer composer,
            int changed) {
        if (Boolean.TRUE.equals(shown)) {
            SlotNodes.node(-1950475386, null, composer, new ComposableLambda(shown, content, state, listener, changed, 3),
                    content instanceof kotlin.jvm.functions.Function2 ? (kotlin.jvm.functions.Function2) content : null);
        }
    }
}
