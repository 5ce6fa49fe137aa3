// Stand-in for the text layout SelectionState (SelectionLayout) hands out; callers take no members.
package unnamed;

public interface TextLayoutHandle {
}
