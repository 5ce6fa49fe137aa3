/*
 * Hit-test strategy for pointer-input modifier nodes, identified by kind bit 16. hasMatchingNode
 * and hitTestDescendants both walk a node and its delegates depth-first, using an explicit stack.
 * The first looks for a pointer-input node that shares input with its siblings, the second for one
 * that intercepts out-of-bounds events. dispatchHit forwards to LayoutNode.hitTest, and
 * shouldHitTest accepts every layout node.
 */
package unnamed;

public final class PointerInputSource implements HitTestSource {
    @Override // unnamed.HitTestSource
    public boolean hasMatchingNode(ModifierNode node) {
        // The stack is created only when a node has two or more matching delegates; a single match
        // is followed in place without allocating anything.
        NodeVector stack = null;
        while (node != null) {
            // For a pointer-input node, only its sharing flag decides; otherwise the walk moves on
            // to the next pending node.
            if (node instanceof PointerInputModifierNode) {
                if (((PointerInputModifierNode) node).sharesInputWithSiblings()) {
                    return true;
                }
            } else if ((node.kindSet & 16) != 0 && (node instanceof DelegatingNode)) {
                ModifierNode delegate = ((DelegatingNode) node).delegate;
                int matches = 0;
                while (delegate != null) {
                    if ((delegate.kindSet & 16) != 0) {
                        matches++;
                        // Example: with delegates A, B and C all of kind 16, the first match sets
                        // node to A. The second pushes A and B and clears node, and the third
                        // pushes C. Popping then yields C, then B, then A.
                        if (matches == 1) {
                            node = delegate;
                        } else {
                            if (stack == null) {
                                stack = new NodeVector(0, new ModifierNode[16]);
                            }
                            if (node != null) {
                                stack.add(node);
                                node = null;
                            }
                            stack.add(delegate);
                        }
                    }
                    delegate = delegate.child;
                }
                // With exactly one match, the walk continues from that delegate without popping.
                if (matches == 1) {
                    continue;
                }
            }
            // Moves to the next pending node; the loop ends when none remain.
            node = NodeVector.pop(stack);
        }
        return false;
    }

    @Override // unnamed.HitTestSource
    public int getKindMask() {
        return 16;
    }

    @Override // unnamed.HitTestSource
    public void dispatchHit(LayoutNode layoutNode, long position, HitTestResult result, int pointerType, boolean isInLayer) {
        layoutNode.hitTest(position, result, pointerType, isInLayer);
    }

    @Override // unnamed.HitTestSource
    public boolean hitTestDescendants(HitTestResult result, LayoutNode layoutNode) {
        // The search starts from the inner coordinator's head node for the pointer-input kind.
        NodeCoordinator coordinator = (NodeCoordinator) layoutNode.nodes.innerCoordinator;
        int mask = NodeKinds.mask(16);
        coordinator.getClass();
        ModifierNode head = coordinator.headNode(mask);
        if (head != null && head.isAttached) {
            // The local descendants may only be walked from an attached node; otherwise an
            // IllegalStateException is raised.
            if (!head.node.isAttached) {
                Preconditions.throwIllegalState("visitLocalDescendants called on an unattached node");
            }
            ModifierNode first = head.node;
            // The aggregate kind set lets the whole chain be skipped when no node in it carries
            // bit 16.
            if ((first.aggregateChildKindSet & 16) != 0) {
                for (ModifierNode child = first; child != null; child = child.child) {
                    if ((child.kindSet & 16) != 0) {
                        ModifierNode current = child;
                        NodeVector stack = null;
                        while (current != null) {
                            if (current instanceof PointerInputModifierNode) {
                                if (((PointerInputModifierNode) current).interceptsOutOfBoundsEvents()) {
                                    // Records the hit depth as the index of the last collected hit
                                    // (size - 1) before reporting the match.
                                    result.hitDepth = result.values.size - 1;
                                    return true;
                                }
                            } else if ((current.kindSet & 16) != 0 && (current instanceof DelegatingNode)) {
                                ModifierNode delegate = ((DelegatingNode) current).delegate;
                                int matches = 0;
                                while (delegate != null) {
                                    if ((delegate.kindSet & 16) != 0) {
                                        matches++;
                                        if (matches == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(0, new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                    delegate = delegate.child;
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            current = NodeVector.pop(stack);
                        }
                    }
                }
            }
            // False when no node in the chain intercepts out-of-bounds events.
            return false;
        }
        return false;
    }

    @Override // unnamed.HitTestSource
    public boolean shouldHitTest(LayoutNode layoutNode) {
        // Every layout node takes part in pointer hit testing.
        return true;
    }
}
