// Join: compose-runtime's currentCompositeKeyHash under the decompiled holder name CompositionKeys.
package unnamed;

import androidx.compose.runtime.Composer;

public final class CompositionKeys {
    private CompositionKeys() {
    }

    public static int currentKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }
}
