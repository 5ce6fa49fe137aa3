// Join: material3's MaterialTheme under the decompiled holder Theme (DictionaryItemView's name for Themes): its colour scheme
// and typography, as Themes reads them.
package unnamed;

import androidx.compose.runtime.Composer;

public final class Theme {
    private Theme() {
    }

    public static ColorPalette colors(Composer composer) {
        return Themes.colors(composer);
    }

    public static TextColorHolder typography(Composer composer) {
        return Themes.typography(composer);
    }
}
