// Stand-in for the colour default that the delete icon is tinted with: Color.Unspecified (packed 0x10), which leaves the icon
// in the content colour.
package unnamed;

public final class ColorDefaults {
    public static final long iconTint = 16L;

    private ColorDefaults() {
    }
}
