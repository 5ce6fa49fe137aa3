// Stand-in for compose-ui-graphics' DrawContext (MultiOpConsumer reads it under the decompiled name AppConfig, which other
// files use for other things): the draw size, the canvas (its transform) and the DrawTransform over it.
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
