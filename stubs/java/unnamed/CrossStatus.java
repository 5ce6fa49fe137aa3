// Stand-in for compose-foundation's CrossStatus as SelectionState (SelectionLayout) gives it; callers take no members.
package unnamed;

public interface CrossStatus {
}
