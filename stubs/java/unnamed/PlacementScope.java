// Stand-in for compose-ui's Placeable.PlacementScope: place(placeable, x, y) places the measured box at (x, y) plus its
// apparent-to-real offset (Placeable.apparentToRealOffset), at z 0 without a layer.
package unnamed;

public abstract class PlacementScope {
    public static void place(PlacementScope scope, Placeable box, int x, int y) {
        int realX = x + (int) (box.apparentToRealOffset >> 32);
        int realY = y + (int) box.apparentToRealOffset;
        box.place(((long) realX << 32) | (realY & 0xFFFFFFFFL), 0f, null);
    }

    /** place(placeable, IntOffset) with the offset packed (x in the high 32 bits). */
    public static void place(PlacementScope scope, Placeable box, long offset) {
        place(scope, box, (int) (offset >> 32), (int) offset);
    }
}
