// Join: kotlinx.coroutines.Dispatchers.Default and SupervisorJob() under the decompiled holder DispatcherProvider.
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class DispatcherProvider {
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

    private DispatcherProvider() {
    }

    /** The job half of DataStore's default scope context, Dispatchers.IO + SupervisorJob(). */
    public static CompletableJob io() {
        return SupervisorKt.SupervisorJob(null);
    }
}
