// Join: compose-ui's Composer.materializeModifier (the stand-in ModifierMaterializer) under the decompiled holder name
// ComposedModifiers.
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
