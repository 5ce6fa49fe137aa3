// Stand-in for compose-ui's LayoutCoordinates: maps packed Offsets (localToRoot, and transformPosition as ProviderTask calls it);
// visibleBounds is compose-foundation's LayoutCoordinates.visibleBounds().
package unnamed;

public interface LayoutCoordinates {
    long localToRoot(long relativeToLocal);

    long transformPosition(long position);

    /** The coordinates have no size here (no layout), so the bounds are empty. */
    default FloatRect visibleBounds() {
        return FloatRect.ZERO;
    }
}
