// Stand-in for compose-ui-graphics' GraphicsLayer: recording is a no-op; released once.
package unnamed;

public final class GraphicsLayer {
    public final GraphicsLayerImpl renderer;
    public boolean released;

    public GraphicsLayer(GraphicsLayerImpl renderer) {
        this.renderer = renderer;
    }

    /** Drops what the layer recorded. */
    public void discardContent() {
        this.renderer.recorded = false;
    }
}
