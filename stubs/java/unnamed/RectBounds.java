// Stand-in for compose-ui-geometry's Rect (the FloatRect) as the key handler moves it: translate by a packed Offset.
package unnamed;

public final class RectBounds extends FloatRect {
    public RectBounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    public RectBounds translate(long offset) {
        float dx = Offset.x(offset);
        float dy = Offset.y(offset);
        return new RectBounds(left + dx, top + dy, right + dx, bottom + dy);
    }
}
