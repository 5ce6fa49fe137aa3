// Stand-in for compose-ui's ContentDrawScope (LayoutNodeDrawScope) as MultiOpConsumer kind 0 draws in it: prepare is
// drawContent (a no-op here), layer its CanvasDrawScope.
package unnamed;

public final class ContentDrawScope {
    public final DrawLayer layer = new DrawLayer();

    public void prepare() {
    }
}
