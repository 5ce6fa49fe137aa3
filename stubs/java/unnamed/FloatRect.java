// Stand-in for compose-ui-geometry's Rect with public fields (its callers read left/top/right/bottom), and its Rect(offset, size);
// Bounds and RectBounds are it too.
package unnamed;

public class FloatRect {
    public static final FloatRect ZERO = new FloatRect(0f, 0f, 0f, 0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Packed Offset of the top-left corner. */
    public long topLeft() {
        return Offset.pack(this.left, this.top);
    }

    /** Packed Size (width, height). */
    public long size() {
        return Offset.pack(this.right - this.left, this.bottom - this.top);
    }

    /** The overlap of the two rectangles. */
    public FloatRect intersect(FloatRect other) {
        return new FloatRect(Math.max(left, other.left), Math.max(top, other.top), Math.min(right, other.right),
            Math.min(bottom, other.bottom));
    }

    public boolean overlaps(FloatRect other) {
        return right > other.left && other.right > left && bottom > other.top && other.bottom > top;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FloatRect)) {
            return false;
        }
        FloatRect r = (FloatRect) o;
        return Float.compare(left, r.left) == 0 && Float.compare(top, r.top) == 0 && Float.compare(right, r.right) == 0
            && Float.compare(bottom, r.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + JobCheck.format(left) + ", " + JobCheck.format(top) + ", " + JobCheck.format(right) + ", "
            + JobCheck.format(bottom) + ')';
    }

    /** compose-ui-geometry's Rect(offset, size) from a packed Offset and a packed Size. */
    public static FloatRect rectOf(long offset, long size) {
        float left = Offset.x(offset);
        float top = Offset.y(offset);
        return new FloatRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}
