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
     * Only the fourth argument is kept, as variant; the third is not stored.
     */
    public DualModeInvoker(Modifier modifier, ComposableLambda content, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        // Variant 0 builds with ContentLayout and every other value with OtherContentLayout. Both get the
        // packed value 49.
        switch (i) {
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
