// Join: compose-ui's Composer.materializeModifier (the stand-in ModifierMaterializer) under the decompiled holder name
// ComposeResources. (Its callers also call painterResource and lazyList under this name, which are other things.)
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposeResources {
    private ComposeResources() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
