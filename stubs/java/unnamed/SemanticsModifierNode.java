// Stand-in for compose-ui's SemanticsModifierNode: t0 is applySemantics, K0
// shouldMergeDescendantSemantics.
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public interface SemanticsModifierNode {
    void t0(SemanticsPropertyReceiver receiver);

    boolean K0();
}
