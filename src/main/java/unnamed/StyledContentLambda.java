/*
 * Restart lambda for IndicatorKt.drawIndicator: it keeps the state, modifier, color and flags of
 * one call and, when invoked with a composer, calls drawIndicator again with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledContentLambda implements Function2 {
    public final int changed;
    /**
     * Passed through to drawIndicator unchanged.
     */
    public final int defaults;
    public final long contentColor;
    public final Modifier modifier;
    public final RefreshState state;

    public StyledContentLambda(RefreshState state, Modifier modifier, long contentColor, int changed, int defaults) {
        this.state = state;
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is OR'd in before updateChangedFlags so the rerun counts as forced, the bit that
        // dirty & 1 carries into shouldExecute.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        IndicatorKt.drawIndicator(this.state, this.modifier, this.contentColor, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
