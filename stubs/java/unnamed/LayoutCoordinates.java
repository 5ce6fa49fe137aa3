// Stand-in for compose-ui's LayoutCoordinates: packed Offsets to root and to the window's coordinates.
package unnamed;

public interface LayoutCoordinates {
    long localToRoot(long relativeToLocal);

    long transformPosition(long position);
}
