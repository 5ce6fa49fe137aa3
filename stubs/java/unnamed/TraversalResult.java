// Join: compose-ui's TraversableNode.TraverseDescendantsAction under the decompiled holder TraversalResult.
package unnamed;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

public final class TraversalResult {
    private TraversalResult() {
    }

    public static final TraverseDescendantsAction ContinueTraversal = TraverseDescendantsAction.ContinueTraversal;
    public static final TraverseDescendantsAction SkipSubtreeAndContinueTraversal = TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
    public static final TraverseDescendantsAction CancelTraversal = TraverseDescendantsAction.CancelTraversal;
}
