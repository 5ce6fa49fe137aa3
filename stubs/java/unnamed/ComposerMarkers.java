// Join: compose-runtime's Composer.Empty (the slot table's empty marker) under the decompiled holder name ComposerMarkers.
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposerMarkers {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerMarkers() {
    }
}
