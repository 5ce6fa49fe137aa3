// Join: kotlinx.coroutines.sync.Mutex under the decompiled name TaskRunner, with the lock/unlock names DictLookupCoroutine calls
// (The continuation is typed Object: the Kotlin callers pass their own frame, which Kotlin forbids for a Continuation parameter.)
// (acquire with no owner, release with the owner it passes).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public interface TaskRunner extends Mutex {
    default Object acquire(Object continuation) {
        return lock(null, (Continuation) continuation);
    }

    default void release(Object owner) {
        unlock(owner);
    }
}
