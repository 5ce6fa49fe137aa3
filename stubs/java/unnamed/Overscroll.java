// Stand-in for compose-foundation's AndroidEdgeEffectOverscrollEffect as StretchOverscrollHandler drives it: its edges, the
// container size (packed Size), pulls of each edge by a packed delta (the part of the delta taken, in pixels), release of
// the stretched edges and flush (a redraw: drawing is a no-op here).
package unnamed;

import android.widget.EdgeEffect;

public class Overscroll {
    public final EdgeEffectWrapper edges;
    public long containerSize;
    public boolean scrollCycleInProgress;

    public Overscroll(EdgeEffectWrapper edges) {
        this.edges = edges;
    }

    private float width() {
        return Float.intBitsToFloat((int) (containerSize >> 32));
    }

    private float height() {
        return Float.intBitsToFloat((int) containerSize);
    }

    private static float pull(EdgeEffect effect, float delta, float extent) {
        return extent <= 0f ? 0f : effect.onPullDistance(delta / extent, 0.5f) * extent;
    }

    public float pullTop(long delta) {
        return pull(edges.topEffect(), Offset.y(delta), height());
    }

    public float pullBottom(long delta) {
        return -pull(edges.bottomEffect(), -Offset.y(delta), height());
    }

    public float pullLeft(long delta) {
        return pull(edges.leftEffect(), Offset.x(delta), width());
    }

    public float pullRight(long delta) {
        return -pull(edges.rightEffect(), -Offset.x(delta), width());
    }

    public void release() {
        for (EdgeEffect effect : new EdgeEffect[] {edges.top, edges.bottom, edges.left, edges.right}) {
            if (effect != null) {
                effect.onRelease();
            }
        }
    }

    public void flush() {
    }
}
