// Stand-in for compose-foundation's TextContextMenuSeparator: a context-menu component that starts a new group.
package unnamed;

public final class SectionEntry extends TextContextMenuComponent {
    public SectionEntry(Object key) {
        super(key);
    }
}
