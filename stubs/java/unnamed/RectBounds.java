// Stand-in for compose-ui-geometry's Rect as the key handler moves it (translate by a packed Offset).
package unnamed;

public final class RectBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RectBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public RectBounds translate(long offset) {
        float dx = TimestampValue.x(offset);
        float dy = TimestampValue.y(offset);
        return new RectBounds(left + dx, top + dy, right + dx, bottom + dy);
    }
}
