// Stand-in for compose-foundation's Handle (the selection handle kinds).
package unnamed;

public enum SelectionHandle {
    Cursor,
    SelectionStart,
    SelectionEnd
}
