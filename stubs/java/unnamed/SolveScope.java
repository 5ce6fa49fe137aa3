// Stand-in for the scope FlingSolver.solve's frame (ContinuationState) keeps; callers take no members.
package unnamed;

public interface SolveScope {
}
