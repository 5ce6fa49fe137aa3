// Stand-in for lifecycle's SavedStateHandlesVM (internal there): the SavedStateHandles of one owner by key.
package unnamed;

import androidx.lifecycle.ViewModel;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateHandlesVM extends ViewModel {
    public final Map handles = new LinkedHashMap();
}
