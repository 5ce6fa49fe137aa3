// Stand-in for the selection-update callback SelectionRegistrarImpl keeps (a lambda over the selection manager): its update
// target.
package unnamed;

public final class SelectionUpdateCallback {
    public final SelectionUpdateTarget target;

    public SelectionUpdateCallback(SelectionUpdateTarget target) {
        this.target = target;
    }
}
