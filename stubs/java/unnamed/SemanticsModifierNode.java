// Stand-in for compose-ui's SemanticsModifierNode: K0 is a boolean property of the node
// (false in LazySemanticsNode).
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public interface SemanticsModifierNode {
    void applySemantics(SemanticsPropertyReceiver receiver);

    boolean K0();
}
