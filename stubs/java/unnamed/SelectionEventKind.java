// Stand-in for compose-foundation's SelectionHandleInfoKey (a semantics property key) under the decompiled holder SelectionEventKind.
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class SelectionEventKind {
    private SelectionEventKind() {
    }

    public static final SemanticsPropertyKey DRAG = new SemanticsPropertyKey("SelectionHandleInfo", (a, b) -> b);
}
