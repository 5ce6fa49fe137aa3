// Stand-in for a SelectionRegistrarImpl callback field (by its place among them, onSelectionUpdateEndCallback);
// callers take no members.
package unnamed;

public interface SelectionUpdateEndCallback {
}
