// Join: kotlinx.coroutines.sync.MutexImpl (what Mutex() builds) under the decompiled name MutexLockImpl.
package unnamed;

public class MutexLockImpl extends kotlinx.coroutines.sync.MutexImpl {
    public MutexLockImpl() {
        super(false);
    }
}
