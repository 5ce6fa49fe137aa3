// Join: kotlinx.coroutines.Dispatchers.Default under the decompiled holder DispatcherPool.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherPool {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    private DispatcherPool() {
    }
}
