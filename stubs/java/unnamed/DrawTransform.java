// Stand-in for compose-ui-graphics' DrawTransform over a draw context (CanvasDrawScope's asDrawTransform), held as a
// ValueHolder whose value is the context: moveTo is translate.
package unnamed;

public final class DrawTransform extends ValueHolder {
    public DrawTransform(DrawContextState context) {
        this.value = context;
    }

    public void moveTo(float x, float y) {
        ((DrawContextState) value).transform().translate(x, y);
    }
}
