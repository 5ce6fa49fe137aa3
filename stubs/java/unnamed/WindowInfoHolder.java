// Stand-in for compose-ui's LazyWindowInfo: the window's measurements as a state, made from the initializer on first read.
package unnamed;

public final class WindowInfoHolder extends WindowInfo {
    public SnapshotState state;
    public ActionFunction initializer;

    public WindowInfoHolder(ActionFunction initializer) {
        this.initializer = initializer;
    }
}
