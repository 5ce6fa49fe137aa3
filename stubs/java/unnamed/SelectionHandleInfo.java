// Stand-in for compose-foundation's SelectionHandleInfo: which handle, its position (packed Offset), its anchor side, visible.
package unnamed;

public final class SelectionHandleInfo {
    public final SelectionHandle handle;
    public final long position;
    public final SelectionHandleAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(SelectionHandle handle, long position, SelectionHandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
