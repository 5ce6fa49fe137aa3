package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Content lambda that picks a wide or a compact settings layout from the incoming constraints. The
 * captured values are passed through to that layout.
 */
public final class ToggleRowComposable implements Function3 {

    public final TextEditor scrollState;

    public final boolean enabled;

    public final ListState shape;

    public final boolean checked;

    public final Pair interactionSource;

    public final Function1 onClick;

    public final Function0 colors;

    public final CounterSource fontFamily;

    public final Function1 fallbackContent;

    public final State titleState;

    public final State subtitleState;

    public ToggleRowComposable(final TextEditor scrollState, final boolean enabled, final ListState shape, final boolean checked, final Pair interactionSource, final Function1 onClick, final Function0 colors, final CounterSource fontFamily, final Function1 fallbackContent, final State titleState, final State subtitleState) {
        this.scrollState = scrollState;
        this.enabled = enabled;
        this.shape = shape;
        this.checked = checked;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
        this.colors = colors;
        this.fontFamily = fontFamily;
        this.fallbackContent = fallbackContent;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // The first argument is the constraints scope, the second the composer, and the third the
        // change flags from the caller.
        final ConstraintsScope bug = (ConstraintsScope) o;
        final Composer it = (Composer) o2;
        int n = (Integer) o3;
        final long constraints = bug.constraints;
        final ScreenDensity density = bug.density;
        // When the caller sent no change bits for the scope, they are worked out here: 4 marks it
        // changed and 2 marks it unchanged.
        if ((n & 0b110) == 0) {
            n |= it.changed(bug) ? 4 : 2;
        }
        // The body may be skipped only when these flags show nothing changed; otherwise it runs.
        if (it.shouldExecute((n & 0b10011) != 0b10010, n & 0b1)) {
            // wide layout from 600dp of available width
            int style;
            // An unbounded width counts as infinite, so it always gives the wide layout. A width
            // of exactly 600dp is also wide.
            if (DpValues.compare(ConstraintsOps.hasBoundedWidth(constraints) ? density.toDp(ConstraintsOps.getMaxWidth(constraints)) : Float.POSITIVE_INFINITY, 600.0f) >= 0) {
                style = 1;
            }
            else {
                style = 0;
            }
            // true when the available width exceeds the available height
            final boolean maxHeight = DpValues.compare(
                    ConstraintsOps.hasBoundedWidth(constraints) ? density.toDp(ConstraintsOps.getMaxWidth(constraints)) : Float.POSITIVE_INFINITY,
                    ConstraintsOps.hasBoundedHeight(constraints) ? density.toDp(ConstraintsOps.getMaxHeight(constraints)) : Float.POSITIVE_INFINITY) > 0;
            // If both sides are unbounded, both compare as infinity and are equal, so maxHeight is
            // false.
            final TextEditor scrollState = this.scrollState;
            final boolean enabled = this.enabled;
            final ListState shape = this.shape;
            final boolean checked = this.checked;
            final Pair interactionSource = this.interactionSource;
            final Function1 onClick = this.onClick;
            final Function0 colors = this.colors;
            final State titleState = this.titleState;
            if (style != 0) {
                // Each branch has its own replace-group key, so switching layouts drops the other
                // branch's remembered slots instead of reusing them.
                it.startReplaceGroup(818774804);
                final String s = (String) titleState.getValue();
                final OptionValue option = (OptionValue) this.subtitleState.getValue();
                final CounterSource fontFamily = this.fontFamily;
                final boolean fontChanged = it.changedInstance(fontFamily);
                // Three remembered slots are read in this fixed order. Each is rebuilt only when
                // the fontFamily instance changes, so their order must stay the same.
                Object firstCache = it.rememberedValue();
                if (fontChanged || firstCache == Composer.Companion.getEmpty()) {
                    firstCache = new CounterCallback(fontFamily, 2);
                    it.updateRememberedValue(firstCache);
                }
                final Function1 progressListener = (Function1) firstCache;
                final boolean secondChanged = it.changedInstance(fontFamily);
                Object secondCache = it.rememberedValue();
                if (secondChanged || secondCache == Composer.Companion.getEmpty()) {
                    secondCache = new CounterRunnable(fontFamily, 0);
                    it.updateRememberedValue(secondCache);
                }
                final Function0 actionFunction = (Function0) secondCache;
                final boolean thirdChanged = it.changedInstance(fontFamily);
                Object thirdCache = it.rememberedValue();
                if (thirdChanged || thirdCache == Composer.Companion.getEmpty()) {
                    thirdCache = new CounterCallback(fontFamily, 3);
                    it.updateRememberedValue(thirdCache);
                }
                ComposeHelpers.wideHomeLayout(scrollState, enabled, maxHeight, shape, s, checked, option, interactionSource, onClick, colors, progressListener, actionFunction, (Function1) thirdCache, it, 4096);
                it.endReplaceGroup();
            }
            else {
                it.startReplaceGroup(819790829);
                // The compact layout ignores subtitleState and fontFamily and takes
                // fallbackContent instead.
                ComposeHelpers.compactHomeLayout(scrollState, enabled, shape, (String) titleState.getValue(), checked, interactionSource, onClick, this.fallbackContent, colors, it, 512);
                it.endReplaceGroup();
            }
        }
        else {
            // Nothing changed, so the previous output stays in place.
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
