// Stand-in for compose-ui-graphics' GraphicsContext: creates and releases graphics layers.
package unnamed;

public interface GraphicsContext {
    GraphicsLayer createLayer();

    void releaseLayer(GraphicsLayer layer);
}
