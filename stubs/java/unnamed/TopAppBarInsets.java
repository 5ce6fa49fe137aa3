// Stand-in for material3's TopAppBar title inset (TopAppBarTitleInset, 16 dp less the 4 dp horizontal padding), which the
// title placement (AlignedPlacer) reads as Defaults.spacing; the tree's Defaults is another thing (a spring spec default).
package unnamed;

public final class TopAppBarInsets {
    public static final float spacing = 12f;

    private TopAppBarInsets() {
    }
}
