// Join: kotlinx.coroutines.Dispatchers.Default under the decompiled holder DelayDispatcherSet.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DelayDispatcherSet {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    private DelayDispatcherSet() {
    }
}
