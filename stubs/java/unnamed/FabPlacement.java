// Stand-in for material3's FabPlacement: the FAB's left edge and its height in pixels.
package unnamed;

public final class FabPlacement {
    public final int left;
    public final int height;

    public FabPlacement(int left, int height) {
        this.left = left;
        this.height = height;
    }
}
