// Stand-in for the node ScrollStateReset ends a drag on (compose-foundation): it holds the drag state.
package unnamed;

public final class ScrollNode {
    private final ScrollState state = new ScrollState();

    public ScrollState scrollState() {
        return state;
    }
}
