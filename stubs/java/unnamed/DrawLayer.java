// Stand-in for compose-ui-graphics' CanvasDrawScope as MultiOpConsumer kind 0 draws in it: its draw context and
// drawOutline; drawing is a no-op.
package unnamed;

public final class DrawLayer {
    public final DrawContextState drawContext = new DrawContextState();

    public void drawOutline(Outline outline, Brush brush) {
    }
}
