package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Content lambda of the Home screen that picks the wide or the compact Home layout from the incoming
 * constraints. The captured values are passed through to that layout.
 */
public final class HomeLayoutContent implements Function3 {

    public final TextFieldState field;

    public final boolean enabled;

    public final ListState listState;

    public final boolean showSource;

    public final Pair results;

    public final Function1 onQueryChange;

    public final Function0 onSettings;

    public final SearchViewModel viewModel;

    public final Function1 onSelect;

    public final State queryState;

    public final State articleState;

    public HomeLayoutContent(final TextFieldState field, final boolean enabled, final ListState listState, final boolean showSource, final Pair results, final Function1 onQueryChange, final Function0 onSettings, final SearchViewModel viewModel, final Function1 onSelect, final State queryState, final State articleState) {
        this.field = field;
        this.enabled = enabled;
        this.listState = listState;
        this.showSource = showSource;
        this.results = results;
        this.onQueryChange = onQueryChange;
        this.onSettings = onSettings;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
        this.queryState = queryState;
        this.articleState = articleState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // The first argument is the constraints scope, the second the composer, and the third the
        // change flags from the caller.
        final ConstraintsScope scope = (ConstraintsScope) o;
        final Composer composer = (Composer) o2;
        // Unboxed: a null flags argument throws NullPointerException.
        int changed = (Integer) o3;
        // Read once; both the wide and the landscape checks use these constraints.
        final long constraints = scope.constraints;
        final DensityWithConverter density = scope.density;
        // When the caller sent no change bits for the scope, they are worked out here: 4 marks it
        // changed and 2 marks it unchanged.
        if ((changed & 0b110) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body may be skipped only when these flags show nothing changed; otherwise it runs.
        if (composer.shouldExecute((changed & 0b10011) != 0b10010, changed & 0b1)) {
            // wide layout from 600dp of available width
            int wideLayout;
            // An unbounded width counts as infinite, so it always gives the wide layout. A width
            // of exactly 600dp is also wide.
            if (DpValues.compare(ConstraintsOps.hasBoundedWidth(constraints) ? density.toDp(ConstraintsOps.getMaxWidth(constraints)) : Float.POSITIVE_INFINITY, 600.0f) >= 0) {
                // Reached at 600dp or more, e.g. 600dp or 720dp; 599.5dp falls to compact below.
                wideLayout = 1;
            }
            else {
                wideLayout = 0;
            }
            // true when the available width exceeds the available height
            final boolean landscape = DpValues.compare(
                    ConstraintsOps.hasBoundedWidth(constraints) ? density.toDp(ConstraintsOps.getMaxWidth(constraints)) : Float.POSITIVE_INFINITY,
                    ConstraintsOps.hasBoundedHeight(constraints) ? density.toDp(ConstraintsOps.getMaxHeight(constraints)) : Float.POSITIVE_INFINITY) > 0;
            // If both sides are unbounded, both compare as infinity and are equal, so landscape is
            // false.
            final TextFieldState field = this.field;
            final boolean enabled = this.enabled;
            final ListState listState = this.listState;
            final boolean showSource = this.showSource;
            final Pair results = this.results;
            final Function1 onQueryChange = this.onQueryChange;
            final Function0 onSettings = this.onSettings;
            final State queryState = this.queryState;
            // Set to 0 or 1 only; nonzero selects the wide layout.
            if (wideLayout != 0) {
                // Each branch has its own replace-group key, so switching layouts drops the other
                // branch's remembered slots instead of reusing them.
                composer.startReplaceGroup(818774804);
                // Read only in the wide branch; the compact branch reads queryState itself and
                // never articleState.
                final String query = (String) queryState.getValue();
                final ArticleState article = (ArticleState) this.articleState.getValue();
                final SearchViewModel viewModel = this.viewModel;
                // Each changedInstance call takes a slot of its own, so the check is repeated for
                // every remembered value rather than shared.
                final boolean firstChanged = composer.changedInstance(viewModel);
                // Three remembered slots are read in this fixed order. Each is rebuilt only when
                // the viewModel instance changes, so their order must stay the same.
                Object firstCache = composer.rememberedValue();
                if (firstChanged || firstCache == Composer.Companion.getEmpty()) {
                    // Built with 2 here and 3 in the third slot; each goes to its own parameter
                    // position, so the pair must not be swapped.
                    firstCache = new ResultOpenCallback(viewModel, 2);
                    composer.updateRememberedValue(firstCache);
                }
                final Function1 onOpen = (Function1) firstCache;
                final boolean secondChanged = composer.changedInstance(viewModel);
                Object secondCache = composer.rememberedValue();
                if (secondChanged || secondCache == Composer.Companion.getEmpty()) {
                    secondCache = new LeaveArticleAction(viewModel, 0);
                    composer.updateRememberedValue(secondCache);
                }
                final Function0 onClose = (Function0) secondCache;
                final boolean thirdChanged = composer.changedInstance(viewModel);
                Object thirdCache = composer.rememberedValue();
                if (thirdChanged || thirdCache == Composer.Companion.getEmpty()) {
                    thirdCache = new ResultOpenCallback(viewModel, 3);
                    composer.updateRememberedValue(thirdCache);
                }
                // The landscape flag reaches only the wide layout; the compact one takes none.
                ComposeHelpers.wideHomeLayout(field, enabled, landscape, listState, query, showSource, article, results, onQueryChange, onSettings, onOpen, onClose, (Function1) thirdCache, composer, 4096);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(819790829);
                // The compact layout ignores articleState and viewModel and takes
                // onSelect instead.
                ComposeHelpers.compactHomeLayout(field, enabled, listState, (String) queryState.getValue(), showSource, results, onQueryChange, this.onSelect, onSettings, composer, 512);
                composer.endReplaceGroup();
            }
        }
        else {
            // Nothing changed, so the previous output stays in place.
            composer.skipToGroupEnd();
        }
        // Unit whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
