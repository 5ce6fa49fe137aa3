// Stand-in for compose-foundation's outlined API 34 helper: adds the bounds of the text lines that overlap the visible area.
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorApi34 {
    private CursorAnchorApi34() {
    }

    public static void addLineBounds(CursorAnchorInfo.Builder builder, LayoutSnapshot layout, Bounds visible) {
        for (int line = 0; line < layout.getLineCount(); line++) {
            Bounds b = layout.lineBounds(line);
            if (b.overlaps(visible)) {
                builder.addVisibleLineBounds(Math.max(b.left, visible.left), Math.max(b.top, visible.top),
                        Math.min(b.right, visible.right), Math.min(b.bottom, visible.bottom));
            }
        }
    }
}
