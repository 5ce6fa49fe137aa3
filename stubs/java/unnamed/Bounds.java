// Stand-in for compose-ui-geometry's Rect (the FloatRect) under the name Bounds; empty is Rect.Zero.
package unnamed;

public final class Bounds extends FloatRect {
    public static final Bounds empty = new Bounds(0f, 0f, 0f, 0f);

    public Bounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    /** Rect.translate(offset): moved by a packed Offset. */
    public Bounds offsetBy(long offset) {
        float dx = Offset.x(offset);
        float dy = Offset.y(offset);
        return new Bounds(left + dx, top + dy, right + dx, bottom + dy);
    }
}
