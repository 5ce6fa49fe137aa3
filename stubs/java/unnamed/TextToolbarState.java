// Stand-in for compose-foundation's TextToolbarState (what the text toolbar shows for).
package unnamed;

public enum TextToolbarState {
    None,
    Cursor,
    Selection
}
