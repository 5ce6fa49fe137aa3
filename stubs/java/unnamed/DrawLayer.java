// Stand-in for compose-ui-graphics' CanvasDrawScope as MultiOpConsumer kind 0 draws in it: its draw context (config) and
// drawOutline (draw); drawing is a no-op.
package unnamed;

public final class DrawLayer {
    public final DrawContextState config = new DrawContextState();

    public void draw(Outline outline, Brush brush) {
    }
}
