// Stand-in for compose-foundation's ScrollableNode (overscroll, fling, interaction source,
// orientation, state, reverse, forward). No pointer events reach it in this build.
package unnamed;

public final class ScrollableNode extends ModifierNode {
    public AndroidEdgeEffectOverscrollEffect overscroll;
    public FlingBehavior fling;
    public MutableInteractionSource interactionSource;
    public Orientation orientation;
    public ScrollableState state;
    public boolean reverse;
    public boolean forward;

    public ScrollableNode(AndroidEdgeEffectOverscrollEffect overscroll, FlingBehavior fling, MutableInteractionSource interactionSource, Orientation orientation,
            ScrollableState state, boolean reverse, boolean forward) {
        update(overscroll, fling, interactionSource, orientation, state, reverse, forward);
    }

    /**
     * Only stores the arguments; the library node also updates its scrolling logic from them.
     */
    public void update(AndroidEdgeEffectOverscrollEffect overscroll, FlingBehavior fling, MutableInteractionSource interactionSource, Orientation orientation,
            ScrollableState state, boolean reverse, boolean forward) {
        this.overscroll = overscroll;
        this.fling = fling;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        this.state = state;
        this.reverse = reverse;
        this.forward = forward;
    }
}
