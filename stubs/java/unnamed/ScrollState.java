// Stand-in for the drag state ScrollStateReset ends (compose-foundation): whether a drag runs and its start/end offsets.
package unnamed;

public final class ScrollState {
    public boolean dragging;
    public long startOffset;
    public long endOffset;
}
