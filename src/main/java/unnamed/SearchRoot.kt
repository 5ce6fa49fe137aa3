package unnamed

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory
import com.example.research.ReSearchApplication

/**
 * MainActivity's start content until the root screen (AboutScreens.showRootScreen) comes in: the Home screen, or the
 * Article screen while the main view model has a current article (its way back resets the view model).
 */
class SearchRoot(private val viewModel: SearchViewModel) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The current article is collected on each composition. Null shows Home, and anything else
        // shows the Article screen, each in its own group so their remembered state stays apart.
        if (CompiledComposables.collectAsState(viewModel.currentArticle, composer, 0).value == null) {
            composer.startReplaceGroup(-1306043541)
            // Selecting an item casts it to SearchResult before opening it.
            homeScreen(viewModel, null, { Unit }, { viewModel.openArticle(it as SearchResult) }, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1305861299)
            articleScreen(viewModel, { viewModel.update(ResetSignal.INSTANCE) }, composer, 0)
            composer.endReplaceGroup()
        }
    }

    companion object {
        /** The main view model's factory: its initializer is ResultHandler case 25. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun factory(activity: Activity): ViewModelProvider.Factory = viewModelFactory {
            // The provider calls this initializer with its CreationExtras. The cast to an
            // initializer of SearchViewModel is not checked.
            addInitializer(SearchViewModel::class, ResultHandler(25, activity, activity.application as ReSearchApplication)
                as (CreationExtras) -> SearchViewModel)
        }
    }
}
