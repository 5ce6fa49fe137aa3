// Stand-in for compose-ui's ContentDrawScope (LayoutNodeDrawScope) as MultiOpConsumer kind 0 draws in it:
// drawContent (a no-op here), canvasDrawScope its CanvasDrawScope.
package unnamed;

public final class ContentDrawScope {
    public final DrawLayer canvasDrawScope = new DrawLayer();

    public void drawContent() {
    }
}
