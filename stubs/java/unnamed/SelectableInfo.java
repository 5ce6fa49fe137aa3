// Stand-in for compose-foundation's SelectableInfo as SelectionState (SelectionLayout) hands it out; callers take no members.
package unnamed;

public interface SelectableInfo {
}
