// Stand-in for compose-foundation's WindowInsetsHolder (current): the system bars, display cutout and IME insets.
package unnamed;

import androidx.compose.runtime.Composer;

public final class WindowInsetsHolder {
    private static final WindowInsetsHolder CURRENT = new WindowInsetsHolder();
    public final InsetsValue primaryInsets = new InsetsValue("systemBars");
    public final InsetsValue secondaryInsets = new InsetsValue("displayCutout");
    public final InsetsValue extraInsets = new InsetsValue("ime");

    public static WindowInsetsHolder current(Composer composer) {
        // The composer is ignored: one holder is shared, where the library keeps one per view.
        return CURRENT;
    }
}
