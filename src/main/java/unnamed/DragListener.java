package unnamed;

/**
 * Receives drag events; onDragStart is optional and defaults to doing nothing.
 */
public interface DragListener extends DelegatableNode {
    default void onDragStart() {
    }

    void onDragEvent(LayoutNodeDrawScope dragEventInfo);
}
