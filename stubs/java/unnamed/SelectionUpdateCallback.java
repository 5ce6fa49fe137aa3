// Stand-in for the selection-update callback SelectionRegistrarImpl keeps (a lambda over the selection manager): its update
// target (e).
package unnamed;

public final class SelectionUpdateCallback {
    public final SelectionUpdateTarget e;

    public SelectionUpdateCallback(SelectionUpdateTarget e) {
        this.e = e;
    }
}
