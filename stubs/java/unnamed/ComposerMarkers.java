// Join: compose-runtime's Composer.Empty under the decompiled holder ComposerMarkers.
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposerMarkers {
    private ComposerMarkers() {
    }

    public static final Object EMPTY = Composer.Companion.getEmpty();
}
