// Stand-in for compose-ui's Dialog window (and material3's dialog and sheet containers over it) on the node tree: a shown
// dialog is a layout node that records its dismiss handler (onDismissRequest: what a back press or a click outside calls)
// and has its content composed as its children.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Dialogs {
    private Dialogs() {
    }

    /** A dialog node with the modifier and dismiss handler, its slots as children; restart is the caller's recompose block. */
    public static void show(int key, Function0<?> onDismissRequest, Modifier modifier, Composer composer, Function2 restart,
            Function2... slots) {
        Modifier nodeModifier = modifier == null ? EmptyModifier.INSTANCE : modifier;
        SlotNodes.node(key, onDismissRequest == null ? nodeModifier : nodeModifier.then(new Dismiss(onDismissRequest)), composer,
                restart, slots);
    }

    /** The dismiss handler of a dialog or sheet, kept on its node. */
    public static final class Dismiss implements Element, LayoutNode.Recorder {
        public final Function0<?> onDismiss;

        public Dismiss(Function0<?> onDismiss) {
            this.onDismiss = onDismiss;
        }

        @Override
        public void record(LayoutNode node) {
            node.onDismiss = onDismiss;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Dismiss && onDismiss == ((Dismiss) other).onDismiss;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(onDismiss);
        }

        @Override
        public String toString() {
            return "onDismissRequest";
        }
    }
}
