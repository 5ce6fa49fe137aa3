// Stand-in for compose-ui's SemanticsModifierNode: t0 is applySemantics, K0
// shouldMergeDescendantSemantics.
package unnamed;

public interface SemanticsModifierNode {
    void t0(k62 receiver);

    boolean K0();
}
