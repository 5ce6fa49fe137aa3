// Stand-in for showBoxWithContent's restart lambda (kind 1).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxRecompose implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final ProvidableCompositionLocal provider;
    public final ComposableLambda content;
    public final int changed;
    public final int kind;

    public BoxRecompose(Modifier modifier, ProvidableCompositionLocal provider, ComposableLambda content, int changed, int kind) {
        this.modifier = modifier;
        this.provider = provider;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        AboutScreens.showBoxWithContent(modifier, provider, content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
