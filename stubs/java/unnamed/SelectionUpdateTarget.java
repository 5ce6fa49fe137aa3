// Stand-in for the selection-update target SelectionRegistrarImpl hands a range to (the selection manager): convertToContainerCoordinates
// maps a position into its coordinates, setInTouchMode sets touch mode, updateSelection updates the selection.
package unnamed;

public interface SelectionUpdateTarget {
    long convertToContainerCoordinates(RootedLayoutCoordinates coordinates, long position);

    void setInTouchMode(boolean inTouchMode);

    boolean updateSelection(long start, long end, boolean isStartHandle, SelectionAdjustment adjustment);
}
