// Stand-in for compose-foundation's WindowInsetsHolder (current): the system bars, display cutout and IME insets.
package unnamed;

import androidx.compose.runtime.Composer;

public final class InsetsProvider {
    private static final InsetsProvider CURRENT = new InsetsProvider();
    public final InsetsValue primaryInsets = new InsetsValue("systemBars");
    public final InsetsValue secondaryInsets = new InsetsValue("displayCutout");
    public final InsetsValue extraInsets = new InsetsValue("ime");

    public static InsetsProvider current(Composer composer) {
        return CURRENT;
    }
}
