// Stand-in for compose-ui's LayoutCoordinates as the key handler converts a packed Offset to root coordinates.
package unnamed;

public interface LayoutCoordinates {
    long localToRoot(long relativeToLocal);
}
