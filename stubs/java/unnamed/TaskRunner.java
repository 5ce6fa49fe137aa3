// Join: kotlinx.coroutines.sync.Mutex under the decompiled name TaskRunner, with the lock/unlock names DictLookupCoroutine calls
// (acquire with no owner, release with the owner it passes).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public interface TaskRunner extends Mutex {
    default Object acquire(Continuation continuation) {
        return lock(null, continuation);
    }

    default void release(Object owner) {
        unlock(owner);
    }
}
