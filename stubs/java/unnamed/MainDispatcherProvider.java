// Join: kotlinx.coroutines.Dispatchers.Main under the decompiled holder MainDispatcherProvider.
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherProvider {
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();

    private MainDispatcherProvider() {
    }
}
