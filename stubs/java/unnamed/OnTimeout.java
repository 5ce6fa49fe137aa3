// Stand-in for kotlinx-coroutines' OnTimeout (file-private there): the clause object of select's onTimeout(timeMillis).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.selects.SelectInstance;

public final class OnTimeout {
    public final long timeMillis;

    public OnTimeout(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    /** Selects this clause at once for a non-positive timeout, else after timeMillis on the context's Delay. */
    public void register(SelectInstance select, Object ignoredParam) {
        if (timeMillis <= 0L) {
            select.selectInRegistrationPhase(Unit.INSTANCE);
            return;
        }
        Runnable action = () -> select.trySelect(this, Unit.INSTANCE);
        CoroutineContext context = select.getContext();
        DisposableHandle handle = DelayKt.getDelay(context).invokeOnTimeout(timeMillis, action, context);
        select.disposeOnCompletion(handle);
    }
}
