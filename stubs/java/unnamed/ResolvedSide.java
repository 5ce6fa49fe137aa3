// Stand-in for compose-foundation's SelectionHandleAnchor.
package unnamed;

public enum ResolvedSide {
    Left,
    Right
}
