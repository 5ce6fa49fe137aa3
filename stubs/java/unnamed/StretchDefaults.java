// Stand-in for the constant StretchOverscrollHandler reads before pulling edges (compose-foundation; unused there).
package unnamed;

public final class StretchDefaults {
    private StretchDefaults() {
    }

    public static final int level = 0;
}
