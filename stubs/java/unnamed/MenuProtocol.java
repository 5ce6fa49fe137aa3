// Stand-in for compose-foundation's TextContextMenuComponent: an entry of the text context menu, known by its key.
package unnamed;

public abstract class MenuProtocol {
    public final Object key;

    protected MenuProtocol(Object key) {
        this.key = key;
    }
}
