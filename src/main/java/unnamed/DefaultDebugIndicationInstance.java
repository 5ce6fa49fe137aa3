package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DefaultDebugIndicationInstance extends ModifierNode implements DrawModifierNode {

    public final FlowCollector owner;
    public boolean hovered;
    public boolean focused;
    public boolean pressed;

    public DefaultDebugIndicationInstance(FlowCollector interactionSource) {
        this.owner = interactionSource;
    }

    @Override
    public final void onAttach() {
        BuildersKt.launch(this.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScopedBlock(1, null, this));
    }

    @Override
    public final void draw(LayoutNodeDrawScope event) {
        event.drawContent();
        CanvasDrawScope canvas = event.canvasScope;
        long color;
        // Pressed draws a stronger overlay than hover or focus; none is drawn when idle.
        if (pressed) {
            color = Colors.withAlpha(Colors.DEFAULT, 0.3F);
            CanvasDrawScope.drawRect(event, color, 0L, canvas.getSize(), 0.0f, 122);
        } else if (hovered || focused) {
            color = Colors.withAlpha(Colors.DEFAULT, 0.1F);
            CanvasDrawScope.drawRect(event, color, 0L, canvas.getSize(), 0.0f, 122);
        }

    }
}
