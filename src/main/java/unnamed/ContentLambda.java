package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serves several call sites; the index picks which body runs, so index values must stay
 * in step with the constructors' callers.
 */
public final class ContentLambda implements Function2 {
    public final int index;
    public final ComposableLambda content;

    public ContentLambda(ComposableLambda content, int index) {
        this.index = index;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        boolean z = false;
        kotlin.Unit unit = Unit.INSTANCE;
        ComposableLambda content = this.content;
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        switch (index) {
            case 0:
                AlertDialogKt.AlertDialogFlowRow(content, composer, RecomposeScopeImplKt.updateChangedFlags(439));
                return unit;
            case 1:
                // Bit 0 of the flags is passed through; (flags & 3) == 2 is the only case that
                // lets the composer skip, and then it must call skipToGroupEnd().
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    content.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                ContentWrappers.f(content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            case 3:
                // Same skip rule as case 1; z is always false, so the first argument is just
                // (flags & 3) != 2.
                if (composer.shouldExecute((changed & 3) != 2 ? true : z, changed & 1)) {
                    content.invoke(LayoutScopeInstance.INSTANCE, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 4:
                ContentWrappers.h(content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            case 5:
                ContentWrappers.a(content, composer, RecomposeScopeImplKt.updateChangedFlags(55));
                return unit;
            default:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    content.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * The index comes from the third argument; the changed flags are not stored.
     */
    public ContentLambda(ComposableLambda content, int changed, int index) {
        this.index = index;
        this.content = content;
    }
}
