// Stand-in for compose-foundation's ScrollableElement (state, fling, interaction source, orientation, overscroll, enabled,
// reverse): no pointer events reach it in this build.
package unnamed;

public final class ScrollableElement implements Element {
    public final ScrollableState state;
    public final FlingBehavior fling;
    public final InteractionSourceState interactionSource;
    public final Orientation orientation;
    public final OverscrollEffect overscroll;
    public final boolean enabled;
    public final boolean reverse;

    public ScrollableElement(ScrollableState state, FlingBehavior fling, InteractionSourceState interactionSource,
            Orientation orientation, OverscrollEffect overscroll, boolean enabled, boolean reverse) {
        this.state = state;
        this.fling = fling;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        this.overscroll = overscroll;
        this.enabled = enabled;
        this.reverse = reverse;
    }
}
