// Join: kotlinx.coroutines.Dispatchers.IO under the decompiled holder BackgroundDispatcher.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class BackgroundDispatcher {
    public static final CoroutineDispatcher instance = Dispatchers.getIO();

    private BackgroundDispatcher() {
    }
}
