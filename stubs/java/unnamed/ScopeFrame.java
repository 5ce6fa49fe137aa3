// Stand-in for the receiver frame FlingSolver.solve's frame (ContinuationState) keeps; callers take no members.
package unnamed;

public interface ScopeFrame {
}
