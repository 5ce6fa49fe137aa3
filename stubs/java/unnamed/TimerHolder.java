// Stand-in for compose-foundation's SelectionManager under the decompiled name TimerHolder: the current selection, the
// handle being dragged, the selected text with its range (current), the menu options, and copy (b).
package unnamed;

import kotlin.Pair;

public abstract class TimerHolder {
    public Object options;

    public abstract Selection getSelection();

    public abstract SelectionHandle getDraggingHandle();

    /** The selected text and its range, or null with no selection. */
    public abstract Pair current();

    /** Copies the selected text to the clipboard. */
    public abstract void b();
}
