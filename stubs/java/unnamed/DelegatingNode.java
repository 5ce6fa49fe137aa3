// Stand-in for compose-ui's DelegatingNode: a Modifier.Node whose delegates start at delegate and follow child; they are
// attached and detached with it. shouldAutoInvalidate and onLayoutDirectionChange are Modifier.Node's.
package unnamed;

public abstract class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;

    public boolean shouldAutoInvalidate() {
        return true;
    }

    public void onLayoutDirectionChange() {
    }

    @Override
    final void attachDelegates() {
        for (ModifierNode d = delegate; d != null; d = d.child) {
            if (!d.isAttached) {
                d.markAttached(layoutNode);
            }
        }
    }

    @Override
    final void detachDelegates() {
        for (ModifierNode d = delegate; d != null; d = d.child) {
            if (d.isAttached) {
                d.markDetached();
            }
        }
    }

    /** delegate(node): the node takes this one as its node, joins the delegates and is attached while this one is. */
    public final void delegate(DelegatableNode listener) {
        ModifierNode d = (ModifierNode) listener;
        d.node = this;
        d.child = delegate;
        delegate = d;
        if (isAttached && !d.isAttached) {
            d.markAttached(layoutNode);
        }
    }

    /** undelegate(node): leaves the delegates, detached. */
    public final void undelegate(DelegatableNode listener) {
        ModifierNode d = (ModifierNode) listener;
        ModifierNode previous = null;
        for (ModifierNode current = delegate; current != null; previous = current, current = current.child) {
            if (current == d) {
                if (previous == null) {
                    delegate = d.child;
                } else {
                    previous.child = d.child;
                }
                break;
            }
        }
        // A node that is not among the delegates is still detached and reset here, where
        // compose-ui's DelegatingNode throws for it.
        if (d.isAttached) {
            d.markDetached();
        }
        d.child = null;
        d.node = d;
    }
}
