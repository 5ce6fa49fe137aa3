/*
 * Draws a translucent overlay on top of a node's content to show its interaction state. When the
 * node is attached, onAttach launches a ScopedBlock coroutine in the node's coroutine scope. The
 * draw method reads three public flags to choose the overlay: pressed takes priority over hovered
 * or focused.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DefaultDebugIndicationInstance extends ModifierNode implements DrawModifierNode {

    public final FlowCollector interactionSource;
    public boolean hovered;
    public boolean focused;
    public boolean pressed;

    public DefaultDebugIndicationInstance(FlowCollector interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override
    public final void onAttach() {
        BuildersKt.launch(this.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScopedBlock(1, null, this));
    }

    @Override
    public final void draw(LayoutNodeDrawScope scope) {
        // Content is drawn first, so the rectangle below covers it rather than being hidden by it.
        scope.drawContent();
        CanvasDrawScope canvas = scope.canvasScope;
        long color;
        // Pressed gives a stronger tint (0.3 alpha) than hover or focus (0.1 alpha). When none of
        // the three flags is set, only the content is drawn.
        if (pressed) {
            color = Colors.withAlpha(Colors.DEFAULT, 0.3F);
            CanvasDrawScope.drawRect(scope, color, 0L, canvas.getSize(), 0.0f, 122);
        } else if (hovered || focused) {
            color = Colors.withAlpha(Colors.DEFAULT, 0.1F);
            CanvasDrawScope.drawRect(scope, color, 0L, canvas.getSize(), 0.0f, 122);
        }

    }
}
