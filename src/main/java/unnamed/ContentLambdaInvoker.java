package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Deferred render call for a field, replaying the captured values on invoke.
 */
public final class ContentLambdaInvoker implements Function2
{
    public final TextEditor owner;
    public final boolean enabled;
    public final ListState shape;
    public final String label;
    public final boolean visible;
    public final Pair pair;
    public final Function1 onStart;
    public final Function1 onEnd;
    public final Function0 action;

    /**
     * The flags argument is not stored; invoke always uses 512.
     */
    public ContentLambdaInvoker(final TextEditor owner, final boolean enabled, final ListState shape, final String label, final boolean visible, final Pair pair, final Function1 onStart, final Function1 onEnd, final Function0 action, final int flags) {
        this.owner = owner;
        this.enabled = enabled;
        this.shape = shape;
        this.label = label;
        this.visible = visible;
        this.pair = pair;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.action = action;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer renderContext = (Composer)o;
        ((Integer)o2).intValue();
        // Fixed flags 512 with the low bit set, giving 513.
        final int r = RecomposeScopeImplKt.updateChangedFlags(512 | 0x1);
        final TextEditor owner = this.owner;
        final boolean enabled = this.enabled;
        final ListState shape = this.shape;
        final String label = this.label;
        final boolean visible = this.visible;
        ComposeHelpers.compactHomeLayout(owner, enabled, shape, label, visible, this.pair, this.onStart, this.onEnd, this.action, renderContext, r);
        return Unit.INSTANCE;
    }
}
