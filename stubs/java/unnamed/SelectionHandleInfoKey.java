// Stand-in for compose-foundation's SelectionHandleInfoKey (a semantics property key) under the decompiled holder SelectionHandleInfoKey.
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class SelectionHandleInfoKey {
    private SelectionHandleInfoKey() {
    }

    /**
     * Merging keeps the child's value here; the library's default policy keeps the parent's when
     * set.
     */
    public static final SemanticsPropertyKey DRAG = new SemanticsPropertyKey("SelectionHandleInfo", (a, b) -> b);
}
