package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Home's "open this result": the main view model opens its article; on a narrow window the Article screen is opened
 * on top of Home, while a wide Home shows the article beside the results.
 */
public final class HomeAction implements Function1 {
    public final SearchViewModel viewModel;
    public final boolean wide;
    public final SnapshotStateList stack;

    public HomeAction(SearchViewModel viewModel, boolean wide, SnapshotStateList stack) {
        this.viewModel = viewModel;
        this.wide = wide;
        this.stack = stack;
    }

    @Override
    public Object invoke(Object result) {
        // Opened in both layouts; only the narrow one also pushes the Article screen.
        viewModel.openArticle((SearchResult) result);
        if (!wide) {
            // Pushed after the article is opened, onto the shared navigation stack.
            Navigation.open(stack, NavDestination.Article);
        }
        return Unit.INSTANCE;
    }
}
