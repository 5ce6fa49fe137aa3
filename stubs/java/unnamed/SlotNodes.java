// Stand-in for the bodies of the material3 composables whose restart lambdas are in the tree but whose own code is not (top
// app bar, card, indicator, layer, animated content, dialog and sheet surfaces, a dialog-like composable, a list item): each
// is a restartable group around one layout node with the modifier, its slots (the null ones left out) composed in order as the
// node's children, and the decompiled restart lambda as its recompose block. Colours, shapes and sizes are not drawn.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SlotNodes {
    private SlotNodes() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void node(int key, Modifier modifier, Composer composer, Function2 restart, Function2... slots) {
        composer = composer.startRestartGroup(key);
        Function2 content = (c, changed) -> {
            for (Function2 slot : slots) {
                if (slot != null) {
                    slot.invoke(c, 0);
                }
            }
            return Unit.INSTANCE;
        };
        ComposeUiNode.emit(modifier == null ? EmptyModifier.INSTANCE : modifier, content, 0, composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null && restart != null) {
            scope.updateScope(restart);
        }
    }

    /** Composes the content in its own group, as a composable that only wraps its content does. */
    public static void group(Composer composer, Function2 content) {
        composer.startReplaceGroup(-1803406040);
        content.invoke(composer, 0);
        composer.endReplaceGroup();
    }

    /** The list-item composable ComposableLambda's default kind restarts (its body is not in the tree): a node with the content. */
    public static void renderItem(Modifier modifier, ItemSpec item, Function1 listener,
            androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        node(-1379045262, modifier, composer, new ComposableLambda(modifier, item, listener, content, changed), content);
    }

    /**
     * The dialog-like composable ComposableLambda kind 3 restarts (shown while the flag is set; its body is not in the tree):
     * while shown, a node with the content slot, if the second argument is one.
     */
    public static void showDialog(Boolean shown, Object content, DialogState state, Function1 listener, Composer composer,
            int changed) {
        if (Boolean.TRUE.equals(shown)) {
            node(-1950475386, null, composer, new ComposableLambda(shown, content, state, listener, changed, 3),
                    content instanceof Function2 ? (Function2) content : null);
        }
    }
}
