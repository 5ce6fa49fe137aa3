// Stand-in for compose-ui-graphics' Stroke draw style: width, miter, cap (0 butt, 1 round, 2 square), join (0 miter, 1 round, 2 bevel).
package unnamed;

/**
 * Unlike compose's Stroke, there is no pathEffect, here or in equality.
 */
public final class Stroke extends DrawStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public Stroke(float width, float miter, int cap, int join) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Stroke)) {
            return false;
        }
        Stroke s = (Stroke) o;
        return s.width == width && s.miter == miter && s.cap == cap && s.join == join;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(width) * 31 + Float.hashCode(miter)) * 31 + cap) * 31 + join;
    }
}
