package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The compact Home layout's restart lambda: calls compactHomeLayout again with the captured values.
 */
public final class CompactHomeLayoutRestart implements Function2
{
    /**
     * These are the captured arguments, passed back unchanged on every restart.
     */
    public final TextFieldState field;
    public final boolean enabled;
    public final ListState listState;
    public final String query;
    public final boolean showSource;
    public final Pair results;
    public final Function1 onQueryChange;
    public final Function1 onSelect;
    public final Function0 onSettings;

    /**
     * The flags argument is not stored; invoke always uses 512.
     */
    public CompactHomeLayoutRestart(final TextFieldState field, final boolean enabled, final ListState listState, final String query, final boolean showSource, final Pair results, final Function1 onQueryChange, final Function1 onSelect, final Function0 onSettings, final int flags) {
        this.field = field;
        this.enabled = enabled;
        this.listState = listState;
        this.query = query;
        this.showSource = showSource;
        this.results = results;
        this.onQueryChange = onQueryChange;
        this.onSelect = onSelect;
        this.onSettings = onSettings;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // Fixed flags 512 with the low bit set, giving 513.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(512 | 0x1);
        // The arguments go back in constructor order. The unstored flags argument is replaced by
        // the computed changed value.
        ComposeHelpers.compactHomeLayout(this.field, this.enabled, this.listState, this.query, this.showSource, this.results, this.onQueryChange, this.onSelect, this.onSettings, composer, changed);
        return Unit.INSTANCE;
    }
}
