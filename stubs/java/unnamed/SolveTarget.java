// Stand-in for the receiver FlingSolver.solve runs on, as its frame (ContinuationState) keeps it; callers take no members.
package unnamed;

public interface SolveTarget {
}
