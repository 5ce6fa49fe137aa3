// Join: compose-ui's Composer.materializeModifier (the stand-in ModifierMaterializer) and compose-runtime's
// rememberCompositionContext under the decompiled holder name ComposeSupport. (Its callers also call painterResource and
// fixedConstraints under this name, which are other things.)
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static ExpressionNode materialize(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static CompositionContext rememberParentContext(Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }
}
