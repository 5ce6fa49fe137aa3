package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Deferred render call that replays the captured arguments when the composition invokes it.
 */
public final class ComposeContentLambda implements Function2
{
    public final Function0 content;
    public final Function2 modifier;
    public final Modifier layout;
    public final Function2 leading;
    public final Function2 trailing;
    public final Function2 bottom;
    public final Shape loader;
    public final long startInset;
    public final long topInset;
    public final long endInset;
    public final long bottomInset;
    public final DialogProperties display;
    public final int flags;

    public ComposeContentLambda(final Function0 content, final Function2 modifier, final Modifier layout, final Function2 leading, final Function2 trailing, final Function2 bottom, final Shape loader, final long startInset, final long topInset, final long endInset, final long bottomInset, final DialogProperties display, final int flags) {
        this.content = content;
        this.modifier = modifier;
        this.layout = layout;
        this.leading = leading;
        this.trailing = trailing;
        this.bottom = bottom;
        this.loader = loader;
        this.startInset = startInset;
        this.topInset = topInset;
        this.endInset = endInset;
        this.bottomInset = bottomInset;
        this.display = display;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer renderContext = (Composer)o;
        ((Integer)o2).intValue();
        // The low bit is forced on before the flags are passed to the renderer.
        final int r = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
        final Function0 content = this.content;
        final Function2 modifier = this.modifier;
        final Modifier layout = this.layout;
        final Function2 leading = this.leading;
        final Function2 trailing = this.trailing;
        StateFlowOps.alertDialog(content, modifier, layout, leading, trailing, this.bottom, this.loader, this.startInset, this.topInset, this.endInset, this.bottomInset, this.display, renderContext, r);
        return Unit.INSTANCE;
    }
}
