// Stand-in for compose-foundation's TextContextMenuComponent: an entry of the text context menu, known by its key.
package unnamed;

public abstract class TextContextMenuComponent {
    public final Object key;

    protected TextContextMenuComponent(Object key) {
        this.key = key;
    }
}
