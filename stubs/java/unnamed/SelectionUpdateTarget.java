// Stand-in for the selection-update target SelectionRegistrarImpl hands a range to (the selection manager): a maps a position into
// its coordinates, k sets touch mode, n updates the selection.
package unnamed;

public interface SelectionUpdateTarget {
    long a(RootedLayoutCoordinates coordinates, long position);

    void k(boolean inTouchMode);

    boolean n(long start, long end, boolean isStartHandle, SelectionAdjustment adjustment);
}
