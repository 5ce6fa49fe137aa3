package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;

public final class DualModeInvoker implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final ComposableLambda content;

    /**
     * Only the fourth argument is kept, as variant; the changed flags are not stored.
     */
    public DualModeInvoker(Modifier modifier, ComposableLambda content, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Variant 0 builds with ContentLayout and every other value with OtherContentLayout. Both get the
        // packed value 49.
        switch (variant) {
            case 0:
                Composer composer = (Composer) a;
                ((Number) b).intValue();
                ContentLayout.build(this.modifier, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            default:
                Composer composer2 = (Composer) a;
                ((Number) b).intValue();
                OtherContentLayout.build(this.modifier, this.content, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
        }
    }
}
