// Join: compose-ui's DelegatingNode (DelegatingNode) under the obfuscated name s10, with Modifier.Node's obfuscated member
// names: N0/O0 onAttach/onDetach, G0 onLayoutDirectionChange, K0 shouldAutoInvalidate, V0/W0 delegate/undelegate.
package unnamed;

public abstract class s10 extends DelegatingNode {
    public boolean K0() {
        return true;
    }

    public void N0() {
    }

    public void O0() {
    }

    public void G0() {
    }

    @Override
    public final void onAttach() {
        for (ModifierNode d = delegate; d != null; d = d.child) {
            if (!d.isAttached) {
                d.markAttached(layoutNode);
            }
        }
        N0();
    }

    @Override
    public final void onDetach() {
        O0();
        for (ModifierNode d = delegate; d != null; d = d.child) {
            if (d.isAttached) {
                d.markDetached();
            }
        }
    }

    /** delegate(node): the node takes this one as its node, joins the delegates and is attached while this one is. */
    public final void V0(Listener listener) {
        ModifierNode d = (ModifierNode) listener;
        d.node = this;
        d.child = delegate;
        delegate = d;
        if (isAttached && !d.isAttached) {
            d.markAttached(layoutNode);
        }
    }

    /** undelegate(node): leaves the delegates, detached. */
    public final void W0(Listener listener) {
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
        if (d.isAttached) {
            d.markDetached();
        }
        d.child = null;
        d.node = d;
    }
}
