// Stand-in for compose-ui's Modifier.Node: the node a modifier element creates on a layout node; attached while its
// layout node is attached to an owner, with a coroutine scope that ends when it is detached. A Modifier.Node is a
// DelegatableNode; invalidateSemantics(node) is compose-ui's, a no-op here (this build keeps no semantics tree), and
// requireLayoutNode(node) its layout node.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public abstract class ModifierNode implements DelegatableNode {
    /** The node itself (for a delegate, the node that delegates to it). */
    public ModifierNode node = this;
    public ModifierNode parent;
    public ModifierNode child;
    public LayoutNode layoutNode;
    public boolean isAttached;
    /** The node kinds it is (NodeKinds.kindSetOf) and those of it and the nodes after it in its chain. */
    public int kindSet;
    public int aggregateChildKindSet;
    private CoroutineScope scope;

    public CoroutineScope getCoroutineScope() {
        if (scope == null) {
            CoroutineContext context = layoutNode.owner.getCoroutineContext();
            Job job = JobKt.Job((Job) context.get(Job.Key));
            scope = CoroutineScopeKt.CoroutineScope(context.plus(job));
        }
        return scope;
    }

    public void onAttach() {
    }

    /** ModifierLocalModifierNode's current value of a key: no node of this tree provides one, so the key's default. */
    public Object getLocal(ProvidableModifierLocal key) {
        return key.defaultFactory.invoke();
    }

    public void onDetach() {
    }

    final void markAttached(LayoutNode layoutNode) {
        // No check that the node is detached, unlike compose-ui, which fails when an attached node
        // is attached again.
        this.layoutNode = layoutNode;
        isAttached = true;
        attachDelegates();
        onAttach();
    }

    final void markDetached() {
        onDetach();
        detachDelegates();
        if (scope != null) {
            // Cancelled with no cause; compose-ui cancels with a
            // ModifierNodeDetachedCancellationException.
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
        isAttached = false;
    }

    /** A DelegatingNode's: its delegates are attached before its own onAttach and detached after its own onDetach. */
    void attachDelegates() {
    }

    void detachDelegates() {
    }

    public static void invalidateSemantics(ModifierNode node) {
    }

    /** compose-ui's requireLayoutNode(): the layout node a modifier node is attached to. */
    public static LayoutNode requireLayoutNode(ModifierNode node) {
        return node.node.layoutNode;
    }
}
