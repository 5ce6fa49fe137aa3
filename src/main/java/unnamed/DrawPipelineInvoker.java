package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of MaterialIconDefaults.BadgedIcon so the call can be repeated with a fresh composer.
 */
public final class DrawPipelineInvoker implements Function2 {
    public final Function0 onAction;
    public final Function2 topBar;
    public final Modifier modifier;
    public final Function2 leadingSlot;
    public final Function2 centerSlot;
    public final Function2 trailingSlot;
    public final Shape style;
    public final long containerColor;
    public final long contentPadding;
    public final long contentColor;
    public final long secondaryContentColor;
    public final DialogProperties displayOptions;
    public final int changed;
    public final int changed1;

    public DrawPipelineInvoker(Function0 onAction, Function2 topBar, Modifier modifier, Function2 leadingSlot, Function2 centerSlot, Function2 trailingSlot, Shape style, long containerColor, long contentPadding, long contentColor, long secondaryContentColor, DialogProperties displayOptions, int changed, int changed1) {
        this.onAction = onAction;
        this.topBar = topBar;
        this.modifier = modifier;
        this.leadingSlot = leadingSlot;
        this.centerSlot = centerSlot;
        this.trailingSlot = trailingSlot;
        this.style = style;
        this.containerColor = containerColor;
        this.contentPadding = contentPadding;
        this.contentColor = contentColor;
        this.secondaryContentColor = secondaryContentColor;
        this.displayOptions = displayOptions;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The low bit of changed is always set before packing; changed1 is packed as it is.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        MaterialIconDefaults.BadgedIcon(this.onAction, this.topBar, this.modifier, this.leadingSlot, this.centerSlot, this.trailingSlot, this.style, this.containerColor, this.contentPadding, this.contentColor, this.secondaryContentColor, this.displayOptions, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
