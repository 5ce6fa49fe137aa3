// Join: compose-ui's Composer.materializeModifier (the stand-in ModifierMaterializer), compose-runtime's
// rememberCompositionContext and compose-ui-unit's Constraints(minWidth, maxWidth, minHeight, maxHeight) under the
// decompiled holder name ComposeSupport. (Its callers also call painterResource under this name, which is another thing.)
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.unit.ConstraintsKt;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** compose-ui-unit's Constraints(minWidth, maxWidth, minHeight, maxHeight), packed. */
    public static long fixedConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static CompositionContext rememberParentContext(Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }
}
