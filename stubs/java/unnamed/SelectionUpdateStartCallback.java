// Stand-in for a SelectionRegistrarImpl callback field (by its place among them, onSelectionUpdateStartCallback);
// callers take no members.
package unnamed;

public interface SelectionUpdateStartCallback {
}
