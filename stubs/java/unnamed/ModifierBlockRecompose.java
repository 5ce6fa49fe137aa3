// Stand-in for the restart lambdas of showRowHeader (kind 0) and showCardContent (kind 1).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierBlockRecompose implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final ComposableLambda content;
    public final int changed;
    public final int kind;

    public ModifierBlockRecompose(Modifier modifier, ComposableLambda content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        int f = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 0) {
            AboutScreens.showRowHeader(modifier, content, (Composer) composer, f);
        } else {
            AboutScreens.showCardContent(modifier, content, (Composer) composer, f);
        }
        return Unit.INSTANCE;
    }
}
