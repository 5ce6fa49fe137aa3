// Join: kotlinx.coroutines.Dispatchers.Default under the decompiled holder DispatchDefaults.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatchDefaults {
    public static final CoroutineDispatcher current = Dispatchers.getDefault();

    private DispatchDefaults() {
    }
}
