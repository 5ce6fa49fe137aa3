// Stand-in for compose-foundation's SelectionHandleAnchor.
package unnamed;

public enum SelectionHandleAnchor {
    Left,
    Right
}
