// Join: compose-runtime's Composer.Empty (the slot table's empty marker) under the decompiled holder name Markers.
package unnamed;

import androidx.compose.runtime.Composer;

public final class Markers {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private Markers() {
    }
}
