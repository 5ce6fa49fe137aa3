// Stand-in for the scrolling state StretchOverscrollHandler works for (compose-foundation's ScrollingLogic as
// applyToScroll sees it): the scroll source (axis), the overscroll effect, the scrollable's config, the handler whose target
// performs the inner scroll (a merged Function1, the tree's ActionHandler), the scroll scope, and consume (performScroll of a packed delta, giving what was consumed).
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class StretchState {
    public int axis;
    public Overscroll overscroll;
    public ScrollableTarget config;
    public Function1 handler;
    public ScrollScope scrollScope;

    public abstract long consume(ScrollScope scope, long delta, int source);
}
