// Join: kotlinx.coroutines.Dispatchers.IO under the decompiled holder IoContextKt.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoContextKt {
    public static final CoroutineDispatcher dbDispatcher = Dispatchers.getIO();

    private IoContextKt() {
    }
}
