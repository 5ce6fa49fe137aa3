// Stand-in for the scrolling state StretchOverscrollHandler works for (compose-foundation's ScrollingLogic as
// applyToScroll sees it): the latest scroll source, the overscroll effect, the scrollable state, performScrollForOverscroll
// (a merged Function1, the tree's ActionHandler, whose target performs the inner scroll), the outer state scope, and
// performScroll of a packed delta, giving what was consumed.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class StretchState {
    public int latestScrollSource;
    public Overscroll overscroll;
    public ScrollableTarget scrollableState;
    public Function1 performScrollForOverscroll;
    public ScrollScope outerStateScope;

    public abstract long performScroll(ScrollScope scope, long delta, int source);
}
