// Stand-in for compose-foundation's Selection: the start and end anchors and whether the handles crossed.
package unnamed;

public final class Selection {
    public final Object start;
    public final Object end;
    public final boolean handlesCrossed;

    public Selection(Object start, Object end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }
}
