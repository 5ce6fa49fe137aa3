// Stand-in for compose-ui's Modifier.pointerInput(key1, key2, block) element (SuspendPointerInputElement): it leaves its handler
// on the node; ComposeHost.swipe runs it over a touch's pointer events (SuspendingPointerInputModifierNode).
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.Objects;

public final class PointerModifier implements Element, LayoutNode.Recorder {
    public final Object key1;
    public final Object key2;
    public final PointerInputEventHandler handler;

    public PointerModifier(Object key1, Object key2, PointerInputEventHandler handler, int defaults) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }

    @Override
    public void record(LayoutNode node) {
        node.pointerInput = handler;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PointerModifier && Objects.equals(key1, ((PointerModifier) other).key1)
                && Objects.equals(key2, ((PointerModifier) other).key2) && handler == ((PointerModifier) other).handler;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key1, key2, handler);
    }
}
