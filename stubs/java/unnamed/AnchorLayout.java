// Stand-in for the anchor of a text context menu (compose-foundation) as LazyComputation reads it: its bounds in given
// coordinates, and the text data the menu is built from.
package unnamed;

public interface AnchorLayout {
    Bounds boundsOf(NodeCoordinates coordinates);

    TextData textData();
}
