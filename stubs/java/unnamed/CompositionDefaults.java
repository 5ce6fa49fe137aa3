// Join: compose-runtime's Composer.Empty (the slot table's empty marker) under the decompiled holder name CompositionDefaults.
package unnamed;

import androidx.compose.runtime.Composer;

public final class CompositionDefaults {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private CompositionDefaults() {
    }
}
