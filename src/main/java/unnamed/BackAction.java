package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The system Back on the root screen: from an Article it resets the main view model's article and pops (MultiStepTask case
 * 3); elsewhere it pops the back stack.
 */
public final class BackAction implements Function0 {
    public final NavDestination screen;
    public final SearchViewModel viewModel;
    public final SnapshotStateList stack;
    public final int kind;

    public BackAction(NavDestination screen, SearchViewModel viewModel, SnapshotStateList stack, int kind) {
        this.screen = screen;
        this.viewModel = viewModel;
        this.stack = stack;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only an Article needs the view model's article reset. MultiStepTask case 3 does both the
        // reset and the pop, and its result is returned.
        if (screen == NavDestination.Article) {
            return new MultiStepTask(3, viewModel, stack).invoke();
        }
        Navigation.pop(stack);
        return Unit.INSTANCE;
    }
}
