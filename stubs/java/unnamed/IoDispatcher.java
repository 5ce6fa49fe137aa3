// Join: kotlinx.coroutines.Dispatchers.IO (DefaultIoScheduler) under the decompiled holder IoDispatcher.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();

    private IoDispatcher() {
    }
}
