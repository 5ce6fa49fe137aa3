// Stand-in for compose-ui's Composer.materializeModifier: the modifier a node is given. The stand-in chain has no
// composed elements to expand, so it is the modifier itself.
package unnamed;

import androidx.compose.runtime.Composer;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return CombinedModifier.of(EmptyModifier.INSTANCE, modifier);
    }
}
