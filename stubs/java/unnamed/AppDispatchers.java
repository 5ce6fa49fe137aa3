// Join: kotlinx.coroutines.Dispatchers.Default under the decompiled holder AppDispatchers.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AppDispatchers {
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

    private AppDispatchers() {
    }
}
