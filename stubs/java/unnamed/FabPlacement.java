// Stand-in for material3's FabPlacement: the FAB's left edge and its height (f) in pixels.
package unnamed;

public final class FabPlacement {
    public final int left;
    public final int f;

    public FabPlacement(int left, int height) {
        this.left = left;
        this.f = height;
    }
}
