// Stand-in for compose-ui's SemanticsModifierNode under the obfuscated name y52: t0 is applySemantics, K0
// shouldMergeDescendantSemantics.
package unnamed;

public interface y52 {
    void t0(k62 receiver);

    boolean K0();
}
