// Join: kotlinx.coroutines.Dispatchers (Main, IO) under the decompiled holder DispatcherSet.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DispatcherSet {
    public static final MainCoroutineDispatcher MAIN = Dispatchers.getMain();
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private DispatcherSet() {
    }
}
