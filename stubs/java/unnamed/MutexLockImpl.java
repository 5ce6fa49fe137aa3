// Join: kotlinx.coroutines.sync.MutexImpl (what Mutex() builds) under the decompiled name MutexLockImpl, with lock called with
// the caller's continuation (CacheFlowCollector) and no owner.
package unnamed;

import kotlin.coroutines.Continuation;

public class MutexLockImpl extends kotlinx.coroutines.sync.MutexImpl {
    public MutexLockImpl() {
        super(false);
    }

    public Object lock(Object continuation) {
        return lock(null, (Continuation) continuation);
    }
}
