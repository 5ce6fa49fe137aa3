package unnamed;

/**
 * Draws a node; onMeasureResultChanged is optional and defaults to doing nothing.
 */
public interface DrawModifierNode extends DelegatableNode {
    default void onMeasureResultChanged() {
    }

    /**
     * Every implementer must supply draw; only onMeasureResultChanged has a default.
     */
    void draw(LayoutNodeDrawScope scope);
}
