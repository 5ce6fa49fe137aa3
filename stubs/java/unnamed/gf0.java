// Stand-in for material3's FabPlacement under the obfuscated name gf0: the FAB's left edge and its height (f) in pixels.
package unnamed;

public final class gf0 {
    public final int left;
    public final int f;

    public gf0(int left, int height) {
        this.left = left;
        this.f = height;
    }
}
