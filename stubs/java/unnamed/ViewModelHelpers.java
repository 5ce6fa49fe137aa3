// Join: kotlinx-coroutines' PARAM_CLAUSE_0 and lifecycle's viewModelScope under the decompiled holder ViewModelHelpers.
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.selects.SelectKt;

public final class ViewModelHelpers {
    /** The parameter of a clause without one (select's onTimeout). */
    public static final Object clauseParam = SelectKt.getPARAM_CLAUSE_0();

    public static CoroutineScope viewModelScope(ViewModel model) {
        return ViewModelKt.getViewModelScope(model);
    }

    private ViewModelHelpers() {
    }
}
