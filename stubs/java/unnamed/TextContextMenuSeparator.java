// Stand-in for compose-foundation's TextContextMenuSeparator: a context-menu component that starts a new group.
package unnamed;

public final class TextContextMenuSeparator extends TextContextMenuComponent {
    public TextContextMenuSeparator(Object key) {
        super(key);
    }
}
