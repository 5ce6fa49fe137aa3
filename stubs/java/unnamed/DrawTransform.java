// Stand-in for compose-ui-graphics' DrawTransform over a draw context (CanvasDrawScope's asDrawTransform), held as a
// ValueHolder whose value is the context.
package unnamed;

public final class DrawTransform extends ValueHolder {
    public DrawTransform(DrawContextState context) {
        this.value = context;
    }

    public void translate(float x, float y) {
        ((DrawContextState) value).getCanvas().translate(x, y);
    }
}
