package unnamed;

/**
 * Receives drag events; onDragStart is optional and defaults to doing nothing.
 */
public interface DrawModifierNode extends DelegatableNode {
    default void onDragStart() {
    }

    void onDragEvent(LayoutNodeDrawScope dragEventInfo);
}
