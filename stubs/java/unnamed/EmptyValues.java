// Join: compose-runtime's Composer.Empty (the slot table's empty marker) under the decompiled holder name EmptyValues.
package unnamed;

import androidx.compose.runtime.Composer;

public final class EmptyValues {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private EmptyValues() {
    }
}
