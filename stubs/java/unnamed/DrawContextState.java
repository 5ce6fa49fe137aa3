// Stand-in for compose-ui-graphics' DrawContext (what MultiOpConsumer reads): the draw size, the canvas (its transform)
// and the DrawTransform over it.
package unnamed;

public final class DrawContextState {
    /** Packed Size being drawn. */
    public long size;
    public final Object transform = new DrawTransform(this);
    private final CanvasTransform canvas = new CanvasTransform();

    public long currentSize() {
        return size;
    }

    public CanvasTransform getCanvas() {
        return canvas;
    }
}
