package unnamed;

public final class HandleTrackers {
    public final ResultBox startTracker = new ResultBox();
    public final ResultBox endTracker = new ResultBox();

    public final void resetStart() {
        // Only the start tracker is reset to UNSET; the end tracker keeps its value.
        this.startTracker.set(PositionConstants.UNSET);
    }
}
