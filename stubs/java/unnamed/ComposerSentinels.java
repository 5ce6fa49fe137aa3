// Join: compose-runtime's Composer.Empty (the slot table's empty marker) under the decompiled holder name ComposerSentinels.
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposerSentinels {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object empty = Composer.Companion.getEmpty();

    private ComposerSentinels() {
    }
}
