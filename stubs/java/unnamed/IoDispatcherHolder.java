// Join: kotlinx.coroutines.Dispatchers.IO under the decompiled holder IoDispatcherHolder.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcherHolder {
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private IoDispatcherHolder() {
    }
}
