// Stand-in for compose-foundation's SelectionManager: the current selection, the
// handle being dragged, the selected text with its range (current), the menu options, copy, and a handle's position
// (handlePosition).
package unnamed;

import kotlin.Pair;

public abstract class SelectionManager {
    public Object options;

    public abstract Selection getSelection();

    public abstract SelectionHandle getDraggingHandle();

    /** The selected text and its range, or null with no selection. */
    public abstract Pair current();

    /** Copies the selected text to the clipboard. */
    public abstract void copy();

    /** The handle position of manager for an anchor; layout is not measured here, so the drag position. */
    public static long handlePosition(SelectionManager manager, long position, Object anchor) {
        return position;
    }
}
