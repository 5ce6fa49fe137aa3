// Join: kotlinx-coroutines' PARAM_CLAUSE_0 under the decompiled holder ViewModelHelpers (ImportHost also calls lifecycle's viewModelScope through it; not here yet).
package unnamed;

import kotlinx.coroutines.selects.SelectKt;

public final class ViewModelHelpers {
    /** The parameter of a clause without one (select's onTimeout). */
    public static final Object clauseParam = SelectKt.getPARAM_CLAUSE_0();

    private ViewModelHelpers() {
    }
}
