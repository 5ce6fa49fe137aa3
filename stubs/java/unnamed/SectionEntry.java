// Stand-in for compose-foundation's TextContextMenuSeparator: a context-menu component that starts a new group.
package unnamed;

public final class SectionEntry extends MenuProtocol {
    public SectionEntry(Object key) {
        super(key);
    }
}
